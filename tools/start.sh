#!/usr/bin/env bash
# Starts the server stand-in and the app's launcher activity under Robolectric, and prints what the first screen
# shows; where the machine can draw (x86), it also saves screenshots (paths printed).
cd "$(dirname "$0")/.."
graphics=""
case "$(uname -m)" in x86_64|amd64) graphics="-Dstart.args=-Drobolectric.graphicsMode=NATIVE" ;; esac
mvn -B -ntp verify -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false $graphics | grep -E '^(==|  )|ERROR|FAIL'
