#!/bin/sh
# Stand-in for the install's helper that runs an agent start command without a terminal window,
# as the manage window (OblaLia.jmanage_agents1) calls it: CANDLEHOME/bin/cannoxterm.sh uxstart CANDLEHOME
# Only uxstart is supported: it starts the UNIX OS agent with the project's own CandleAgent
# ("CandleAgent -ch CANDLEHOME -a ARCH start ux", ARCH from the registry/ux<ARCH>.ver file), which runs the stand-in agent li6263/ux/bin/kuxagent and
# writes its run record. The Java class path is taken from the environment variable ITM_STANDIN_CP,
# else from the command line of the calling Java program (-cp, -classpath or -jar).
# Exit codes: those of CandleAgent; 2 usage or no class path.

action=$1
home=$2
if [ "$action" != "uxstart" ] || [ -z "$home" ]; then
    echo "usage: cannoxterm.sh uxstart CANDLEHOME" >&2
    exit 2
fi
java=java
cp=$ITM_STANDIN_CP
if [ -r "/proc/$PPID/cmdline" ]; then
    [ -x "/proc/$PPID/exe" ] && case "$(readlink "/proc/$PPID/exe")" in */java) java=$(readlink "/proc/$PPID/exe") ;; esac
    if [ -z "$cp" ]; then
        cp=$(tr '\0' '\n' < "/proc/$PPID/cmdline" | awk 'f { print; exit } $0 == "-cp" || $0 == "-classpath" || $0 == "--class-path" || $0 == "-jar" { f = 1 }')
    fi
fi
if [ -z "$cp" ]; then
    echo "ITM_STANDIN_CP is not set and the class path of the caller is unknown." >&2
    exit 2
fi
arch=
for f in "$home"/registry/ux*.ver; do
    [ -f "$f" ] && { arch=$(basename "$f" .ver); arch=${arch#ux}; break; }
done
exec "$java" -cp "$cp" OblaLia.CandleAgent -ch "$home" -a "$arch" start ux
