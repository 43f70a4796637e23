#!/bin/sh
# Stand-in for the stop script of the portal server program (CandleAgent runs it from
# <CANDLEHOME>/li6263/cq/bin to stop cq, with the PID under -f). It sends SIGTERM to the PID given,
# else to the processes of the cq run records of the install (config/.ConfigData/RunInfo); exit 1
# when there is none.
home=$(cd "$(dirname "$0")/../../.." && pwd)
pids=$1
[ -n "$pids" ] || pids=$(awk -F'|' '$2 == "cq" { print $3 }' "$home/config/.ConfigData/RunInfo" 2>/dev/null)
[ -n "$pids" ] || exit 1
kill $pids
