#!/bin/sh
# Stand-in for the install's helper that runs an agent start command without a terminal window,
# as the manage window (OblaLia.jmanage_agents1) calls it: CANDLEHOME/bin/cannoxterm.sh uxstart CANDLEHOME
# Only uxstart is supported: it starts the UNIX OS agent with the project's own CandleAgent
# ("CandleAgent -ch CANDLEHOME -a ARCH start ux", ARCH from the registry/ux<ARCH>.ver file), which runs the stand-in agent li6263/ux/bin/kuxagent and
# writes its run record. The Java class path is taken from the environment variable STANDIN_CP.
# Exit codes: those of CandleAgent; 2 usage or no class path.

action=$1
home=$2
if [ "$action" != "uxstart" ] || [ -z "$home" ]; then
    echo "usage: cannoxterm.sh uxstart CANDLEHOME" >&2
    exit 2
fi
if [ -z "$STANDIN_CP" ]; then
    echo "STANDIN_CP is not set: cannot find the project's classes." >&2
    exit 2
fi
arch=
for f in "$home"/registry/ux*.ver; do
    [ -f "$f" ] && { arch=$(basename "$f" .ver); arch=${arch#ux}; break; }
done
exec java -cp "$STANDIN_CP" OblaLia.CandleAgent -ch "$home" -a "$arch" start ux
