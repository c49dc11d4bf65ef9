#!/usr/bin/env bash
# Compiles into target-NAME, one build at a time: build/compile.sh NAME [all]
# "all" compiles every source (the all-sources profile); prints the compilers' errors (Kotlin first, then javac).
cd "$(dirname "$0")/.." || exit 1
name=${1:?name}; shift
extra=""; [ "${1:-}" = all ] && extra="-Dall"
log=$(mktemp)
flock /tmp/app-build.lock mvn -B -o -Dbuild.dir="$PWD/target-$name" $extra compile >"$log" 2>&1
grep -E "^\[ERROR\] (file://|/)" "$log" | sed -e 's#^\[ERROR\] file://##' -e 's#^\[ERROR\] ##' | grep -v "^/.*Failed to execute" | sort -u | head -${LINES_MAX:-400}
grep -q "BUILD SUCCESS" "$log" && echo "BUILD SUCCESS"
grep -E "error: |Exit value|Could not resolve" "$log" | grep -v "^\[ERROR\] /" | head -5
rm -f "$log"
