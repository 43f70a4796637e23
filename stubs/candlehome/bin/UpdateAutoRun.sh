#!/bin/sh
# Stand-in for the install's script, run as root after an agent is configured, that has the
# system start the configured agents of the install at boot, not the product's script:
# UpdateAutoRun.sh [-h] CANDLEHOME
# It writes no system start script: it lists the start commands in CANDLEHOME/config/autostart.lst,
# one a line, for every product with a config/.ConfigData/k<pc>env file: CandleServer start NAME
# for each server (CMSNAME), CandleAgent -o INST start PC for each instance (INSTANCE), else
# CandleAgent start PC. Exit code: 0; 2 usage error.
[ "$1" = "-h" ] && shift
home=$1
if [ -z "$home" ]; then
    echo "usage: UpdateAutoRun.sh [-h] CANDLEHOME" >&2
    exit 2
fi
list="$home/config/autostart.lst"
: > "$list"
for f in "$home"/config/.ConfigData/k*env; do
    [ -f "$f" ] || continue
    pc=$(basename "$f" env)
    pc=${pc#k}
    awk -F'|' -v h="$home" -v pc="$pc" '
        $2 == "CMSNAME" { print h "/bin/CandleServer start " $3; n++ }
        $2 == "INSTANCE" { print h "/bin/CandleAgent -o " $3 " start " pc; n++ }
        END { if (!n) print h "/bin/CandleAgent start " pc }' "$f" >> "$list"
done
echo "Start of the configured agents recorded in $list."
exit 0
