#!/bin/sh
# Stand-in for the install's own tool that sets the password of a TEPS/e user (run by
# OblaLia.CLICommands.updateTEPSEPass). It does the plainest real thing: it records the user and
# a checksum of the password (never the password) as ADMIN_USER and ADMIN_PASSWORD_CKSUM in
# CANDLEHOME/config/tepse.properties.
#
# Usage: updateTEPSEPass.sh <arch> <user> <password file>
# The password is the first line of the password file.
# Return codes: 0 done, 1 wrong arguments, 3 a file cannot be read or written.

CANDLEHOME=$(cd "$(dirname "$0")/.." && pwd)
if [ $# -ne 3 ] || [ -z "$2" ]; then
    echo "Usage: $0 <arch> <user> <password file>" >&2
    exit 1
fi
if [ ! -r "$3" ]; then
    echo "Cannot read the password file $3" >&2
    exit 3
fi
PASSWORD=`head -n 1 "$3"`
if [ -z "$PASSWORD" ]; then
    echo "The password is empty" >&2
    exit 1
fi
CKSUM=`printf '%s' "$PASSWORD" | cksum | cut -d' ' -f1`

PROPS="$CANDLEHOME/config/tepse.properties"
mkdir -p "$CANDLEHOME/config" || exit 3
touch "$PROPS" || exit 3
grep -v '^ADMIN_USER=' "$PROPS" | grep -v '^ADMIN_PASSWORD_CKSUM=' > "$PROPS.new"
echo "ADMIN_USER=$2" >> "$PROPS.new"
echo "ADMIN_PASSWORD_CKSUM=$CKSUM" >> "$PROPS.new" && mv "$PROPS.new" "$PROPS" || exit 3
echo "The password of TEPS/e user $2 on $1 was updated."
exit 0
