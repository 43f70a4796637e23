#!/bin/sh
# Stand-in for the stop script of the Eclipse help server (CandleAgent runs it through
# <CANDLEHOME>/bin/CandleExecute kf to stop kf, from <CANDLEHOME>/li6263/kf/bin). It sends SIGTERM
# to the processes of the kf run records of the install (config/.ConfigData/RunInfo); exit 1 when
# there is none.
home=$(cd "$(dirname "$0")/../../.." && pwd)
pids=$(awk -F'|' '$2 == "kf" { print $3 }' "$home/config/.ConfigData/RunInfo" 2>/dev/null)
[ -n "$pids" ] || exit 1
kill $pids
