#!/bin/sh
# Stand-in for the install's script that unpacks the .ver files of the GSKit packages of the
# media, as GSUtil.extractGSKitVerFiles runs it, not the product's script:
# unpackgsver.sh CANDLEHOME ARCH MEDIA
# For every MEDIA/gs*.jar whose architecture letters are those of ARCH it unpacks the package's
# tmp/NAME.ver into CANDLEHOME/tmp (where the .ver files of a media without registry are read).
# Exit codes: 0 done; 1 no such package or it could not be unpacked; 2 usage error.
if [ $# -ne 3 ]; then
    echo "usage: unpackgsver.sh CANDLEHOME ARCH MEDIA" >&2
    exit 2
fi
home=$1
letters=$(echo "$2" | tr -d 0-9)
rc=1
for f in "$3"/gs*.jar; do
    key=$(basename "$f" .jar)
    [ -f "$f" ] && [ "$(echo "${key#gs}" | tr -d 0-9)" = "$letters" ] || continue
    (cd "$home" && jar xf "$f" "tmp/$key.ver") && [ -f "$home/tmp/$key.ver" ] || exit 1
    echo "Unpacked $home/tmp/$key.ver."
    rc=0
done
exit $rc
