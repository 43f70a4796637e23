#!/bin/sh
# Stand-in for the install's DB2 lookup script, not the product's: db2check.sh INSTANCE
# prints the DB2 home directory of the DB2 instance INSTANCE (the sqllib directory in the
# instance owner's home); it prints nothing when there is no such instance on this machine
# (no DB2 here is the usual case). It always exits 0.
inst=$1
[ -n "$inst" ] && [ "$inst" != "null" ] || exit 0
home=$(getent passwd "$inst" 2>/dev/null | cut -d: -f6)
[ -n "$home" ] && [ -d "$home/sqllib" ] || exit 0
echo "$home/sqllib"
exit 0
