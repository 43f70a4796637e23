#!/bin/sh
# Stand-in for the install's own tool that exports the TEPS/e keys (run by
# OblaLia.CLICommands.exportKeys). It does the plainest real thing: it writes the key file with a
# checksum of the password and the key lines of CANDLEHOME/<arch>/iw/tepse.keys (created with one
# random key when missing).
#
# Usage: exportKeys.sh <arch> <key file> <password file>
# The password is the first line of the password file.
# Return codes: 0 done, 1 wrong arguments, 3 a file cannot be read or written.

CANDLEHOME=$(cd "$(dirname "$0")/.." && pwd)
if [ $# -ne 3 ] || [ -z "$1" ] || [ -z "$2" ]; then
    echo "Usage: $0 <arch> <key file> <password file>" >&2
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

KEYSTORE="$CANDLEHOME/$1/iw/tepse.keys"
if [ ! -f "$KEYSTORE" ]; then
    mkdir -p "$CANDLEHOME/$1/iw" || exit 3
    echo "KEY=$(od -An -tx1 -N16 /dev/urandom | tr -d ' \n')" > "$KEYSTORE" || exit 3
fi

{
    echo "# TEPS/e keys exported from $CANDLEHOME ($1)"
    echo "PASSWORD_CKSUM=$CKSUM"
    grep '^KEY=' "$KEYSTORE"
} > "$2" || exit 3
chmod 600 "$2"
echo "The keys were exported to $2."
exit 0
