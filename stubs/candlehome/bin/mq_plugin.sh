#!/bin/sh
# Stand-in for the install component plug-in of the MQ monitoring agent (product code mq), which
# InstallComponentPluginCall runs as "sh bin/mq_plugin.sh callLocation home pc arch binArch vrmf".
# At the call location "discovery" it lists the queue managers of the system, one a line, as the
# real plug-in finds them (CandleAgent -m start mq offers them for selection, then CreateInstances
# makes one instance of each chosen); the system's queue managers are the names, one a line, of
# the file CANDLEHOME/config/mq_qmgrs. It does nothing at any other call location. It always
# reports success.
if [ "$1" = "discovery" ] && [ -f "$2/config/mq_qmgrs" ]; then
  cat "$2/config/mq_qmgrs"
fi
echo INST_COMP_PLUGIN_RETURN_CODE:0
exit 0
