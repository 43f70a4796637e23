#!/bin/sh
# Stand-in for the install's GSKit installer, as GSUtil.installGSKit runs it, not the product's
# script: installgs.sh -h CANDLEHOME -a ARCH -p MEDIA -g 32|64 -d true|false
# It installs the GSKit package of the media: the MEDIA/gs*.jar whose architecture letters are
# those of ARCH and whose last digit is 6 for 64 bits, 3 for 32 (as GSUtil.isSafeToInstall picks
# them). It unpacks the package into CANDLEHOME and puts its tmp/NAME.ver into CANDLEHOME/registry.
# Exit codes: 0 done; 1 no such package or it could not be unpacked; 2 usage error.
home=""; arch=""; media=""; bits=""
while [ $# -gt 0 ]; do
    case "$1" in
    -h) home=$2; shift 2 ;;
    -a) arch=$2; shift 2 ;;
    -p) media=$2; shift 2 ;;
    -g) bits=$2; shift 2 ;;
    -d) [ "$2" = "true" ] && set -x; shift 2 ;;
    *) echo "usage: installgs.sh -h CANDLEHOME -a ARCH -p MEDIA -g 32|64 -d true|false" >&2; exit 2 ;;
    esac
done
if [ -z "$home" ] || [ -z "$arch" ] || [ -z "$media" ]; then
    echo "usage: installgs.sh -h CANDLEHOME -a ARCH -p MEDIA -g 32|64 -d true|false" >&2
    exit 2
fi
mark=3
[ "$bits" = "64" ] && mark=6
letters=$(echo "$arch" | tr -d 0-9)
for f in "$media"/gs*.jar; do
    key=$(basename "$f" .jar)
    [ -f "$f" ] && [ "$(echo "${key#gs}" | tr -d 0-9)" = "$letters" ] && [ "${key#${key%?}}" = "$mark" ] || continue
    (cd "$home" && jar xf "$f") && mkdir -p "$home/registry" && cp "$home/tmp/$key.ver" "$home/registry/" || exit 1
    echo "GSKit package $key installed in $home."
    exit 0
done
echo "No $bits-bit GSKit package for $arch in $media." >&2
exit 1
