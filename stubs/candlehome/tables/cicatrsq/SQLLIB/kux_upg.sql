-- Stand-in seed data: upgrade seed of the support of product ux.
UPDATE O4SRV.TAPPLPROPS SET VERSION = '06300000' WHERE ID = 'UX';
UPDATE O4SRV.TSITDESC SET PDT = '*IF *VALUE System.CPU_Utilization *GE 90' WHERE SITNAME = 'UNIX_CPU_Critical';
