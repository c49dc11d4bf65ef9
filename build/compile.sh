#!/usr/bin/env bash
# Compiles into target-NAME, one build at a time: build/compile.sh NAME
# Prints the compilers' errors (Kotlin first, then javac), or BUILD SUCCESS.
cd "$(dirname "$0")/.." || exit 1
name=${1:?name}
log=$(mktemp)
flock /tmp/app-build.lock mvn -B -o -Dbuild.dir="$PWD/target-$name" compile >"$log" 2>&1
grep -E "^\[ERROR\] (file://|/)" "$log" | sed -e 's#^\[ERROR\] file://##' -e 's#^\[ERROR\] ##' | grep -v "^/.*Failed to execute" | sort -u | head -${LINES_MAX:-400}
grep -q "BUILD SUCCESS" "$log" && echo "BUILD SUCCESS"
grep -E "error: |Exit value|Could not resolve" "$log" | grep -v "^\[ERROR\] /" | head -5
rm -f "$log"
