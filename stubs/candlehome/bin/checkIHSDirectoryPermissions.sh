#!/bin/sh
# Stand-in for the install's check, run before the portal server (cq) is started or configured,
# that the directory of its HTTP server is accessible. That directory is, in this tree,
# CANDLEHOME/li6263/cq/ihs (CANDLEHOME is the parent of this bin directory). It is accessible when
# it is a directory that the user running the check may read and enter.
# Exit codes: 0 accessible, 1 not.
home=$(cd "$(dirname "$0")/.." && pwd)
dir=$home/li6263/cq/ihs
[ -d "$dir" ] && [ -r "$dir" ] && [ -x "$dir" ] || exit 1
exit 0
