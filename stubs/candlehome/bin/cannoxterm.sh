#!/bin/sh
# Stand-in for the install's helper that runs an agent start command without a terminal window,
# as the manage window (OblaLia.jmanage_agents1) calls it: CANDLEHOME/bin/cannoxterm.sh uxstart CANDLEHOME
# Only uxstart is supported: it starts the UNIX OS agent through CANDLEHOME/bin/CandleAgent start ux
# (stand-in), which runs the stand-in agent li6263/ux/bin/kuxagent and writes its run record.
# Exit codes: those of bin/CandleAgent; 2 usage.
if [ "$1" != "uxstart" ] || [ -z "$2" ]; then
    echo "usage: cannoxterm.sh uxstart CANDLEHOME" >&2
    exit 2
fi
exec "$2/bin/CandleAgent" start ux
