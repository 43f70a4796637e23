-- Stand-in seed data: default distribution list of the situations of product ux.
INSERT INTO O4SRV.TOBJACCL (OBJNAME, NODEL) VALUES ('UNIX_CPU_Critical', '*ALL_UNIX');
