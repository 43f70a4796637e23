#!/bin/sh
# Stand-in for the install's own tool that imports TEPS/e keys (run by
# OblaLia.CLICommands.importKeys). It does the plainest real thing: it checks the password against
# the checksum in a key file written by exportKeys.sh and puts the key lines of the file into
# CANDLEHOME/<arch>/iw/tepse.keys.
#
# Usage: importKeys.sh <arch> <key file> <password file>
# The password is the first line of the password file.
# Return codes: 0 done, 1 wrong arguments, 2 wrong password, 3 a file cannot be read or written,
# 4 the key file holds no keys.

CANDLEHOME=$(cd "$(dirname "$0")/.." && pwd)
if [ $# -ne 3 ] || [ -z "$1" ] || [ -z "$2" ]; then
    echo "Usage: $0 <arch> <key file> <password file>" >&2
    exit 1
fi
if [ ! -r "$2" ]; then
    echo "Cannot read the key file $2" >&2
    exit 3
fi
if [ ! -r "$3" ]; then
    echo "Cannot read the password file $3" >&2
    exit 3
fi
PASSWORD=`head -n 1 "$3"`
CKSUM=`printf '%s' "$PASSWORD" | cksum | cut -d' ' -f1`
STORED=`grep '^PASSWORD_CKSUM=' "$2" | head -n 1 | cut -d= -f2`
if [ "$CKSUM" != "$STORED" ]; then
    echo "The password does not match the key file $2" >&2
    exit 2
fi
if ! grep '^KEY=' "$2" > /dev/null; then
    echo "The key file $2 holds no keys" >&2
    exit 4
fi

KEYSTORE="$CANDLEHOME/$1/iw/tepse.keys"
mkdir -p "$CANDLEHOME/$1/iw" || exit 3
grep '^KEY=' "$2" > "$KEYSTORE" || exit 3
echo "The keys were imported from $2."
exit 0
