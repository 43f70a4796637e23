#!/bin/sh
# Stand-in for the install's own tool that turns the TEPS/e administration console on or off
# (run by OblaLia.CLICommands.enableISCLite). It does the plainest real thing: it records the
# setting as ADMIN_CONSOLE_ENABLED=true|false in CANDLEHOME/config/tepse.properties.
#
# Usage: enableISCLite.sh <arch> enable|disable
# Return codes: 0 done, 1 wrong arguments, 3 the settings file cannot be written.

CANDLEHOME=$(cd "$(dirname "$0")/.." && pwd)
if [ $# -ne 2 ]; then
    echo "Usage: $0 <arch> enable|disable" >&2
    exit 1
fi
case "$2" in
    enable)  VALUE=true ;;
    disable) VALUE=false ;;
    *) echo "Usage: $0 <arch> enable|disable" >&2; exit 1 ;;
esac

PROPS="$CANDLEHOME/config/tepse.properties"
mkdir -p "$CANDLEHOME/config" || exit 3
touch "$PROPS" || exit 3
grep -v '^ADMIN_CONSOLE_ENABLED=' "$PROPS" > "$PROPS.new"
echo "ADMIN_CONSOLE_ENABLED=$VALUE" >> "$PROPS.new" && mv "$PROPS.new" "$PROPS" || exit 3
echo "TEPS/e administration console for $1: ADMIN_CONSOLE_ENABLED=$VALUE"
exit 0
