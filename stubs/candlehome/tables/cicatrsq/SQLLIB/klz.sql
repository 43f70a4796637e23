-- Stand-in seed data: initial seed of the support of product lz (Monitoring Agent for Linux OS)
-- for the monitoring server stand-in (see OblaLia.CandleSeed for the layout of this file).
INSERT INTO O4SRV.TAPPLPROPS (ID, NAME, VERSION)
  VALUES ('LZ', 'Monitoring Agent for Linux OS', '06300000');
INSERT INTO O4SRV.TNODELST (NODE, NODETYPE) VALUES ('*LINUX_SYSTEM', 'M');
