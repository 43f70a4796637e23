-- Stand-in seed data: initial seed of the support of product ux (Monitoring Agent for UNIX OS)
-- for the monitoring server stand-in (see OblaLia.CandleSeed for the layout of this file).
INSERT INTO O4SRV.TAPPLPROPS (ID, NAME, VERSION)
  VALUES ('UX', 'Monitoring Agent for UNIX OS', '06300000');
INSERT INTO O4SRV.TNODELST (NODE, NODETYPE) VALUES ('*ALL_UNIX', 'M');
INSERT INTO O4SRV.TSITDESC (SITNAME, PDT) VALUES ('UNIX_CPU_Critical', '*IF *VALUE System.CPU_Utilization *GE 90');
