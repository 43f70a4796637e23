#!/bin/sh
# Stand-in for the install's script that runs a configuration step in a new terminal window,
# not the product's script: canxterm.sh ACTION WIDTH HEIGHT X Y CANDLEHOME [ARGS...]
# It opens no window: it appends the call to CANDLEHOME/logs/canxterm.log and runs the step
# in place for the actions that set the monitoring server's permissions:
#   security SERVERNAME  -> CANDLEHOME/bin/SetPerm -h CANDLEHOME -s SERVERNAME
#   setperm              -> the same for every server of the install (CMSNAME in its kmsenv)
# Every other action is only logged. Exit code: that of the step, else 0; 2 usage error.
if [ $# -lt 6 ]; then
    echo "usage: canxterm.sh ACTION WIDTH HEIGHT X Y CANDLEHOME [ARGS...]" >&2
    exit 2
fi
action=$1
home=$6
shift 6
mkdir -p "$home/logs"
echo "$(date '+%Y-%m-%d %H:%M:%S') $action $*" >> "$home/logs/canxterm.log"
case "$action" in
security)
    "$home/bin/SetPerm" -h "$home" -s "$1"
    exit $?
    ;;
setperm)
    rc=0
    for n in $(awk -F'|' '$2 == "CMSNAME" { print $3 }' "$home/config/.ConfigData/kmsenv"); do
        "$home/bin/SetPerm" -h "$home" -s "$n" || rc=1
    done
    exit $rc
    ;;
esac
exit 0
