-- Stand-in seed data: default distribution list of the situations of product lz.
INSERT INTO O4SRV.TOBJACCL (OBJNAME, NODEL) VALUES ('Linux_Disk_Space_Low', '*LINUX_SYSTEM');
