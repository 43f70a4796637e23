#!/bin/sh
# Stand-in for the install component plug-in of the MQ monitoring agent (product code mq), which
# InstallComponentPluginCall runs as "sh bin/mq_plugin.sh callLocation home pc arch binArch vrmf".
# At the call location "discovery" it lists two queue managers, one a line, as the real plug-in
# lists the queue managers it finds on the system (CandleAgent -m start mq offers them for
# selection, then CreateInstances makes one instance of each chosen); it does nothing at any other
# call location. It always reports success.
if [ "$1" = "discovery" ]; then
  echo QM1
  echo QM2
fi
echo INST_COMP_PLUGIN_RETURN_CODE:0
exit 0
