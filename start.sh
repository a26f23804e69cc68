#!/usr/bin/env bash
# Starts the app (README, "Starting the app"): builds, boots Robolectric, starts MainActivity, shows
# its Compose content in a headless host and runs the actions from the file named, or from stdin.
# CAMERA_IMAGE=<picture> is what the camera sees (the camera stand-in's -Dcamera.image; CAMERA granted).
# SPEECH_TEXT=<text file> is what the microphone hears, read at each start of listening (-Dspeech.text).
set -euo pipefail
cd "$(dirname "$0")"
# Without a file, actions are read from stdin as they come (a pipe), so they can answer the output.
if [ $# -ge 1 ]; then actions=$(realpath "$1"); else actions=$(mktemp -u); mkfifo "$actions"; exec 3<&0; cat <&3 > "$actions" & fi
# The exit status is mvn's (pipefail); the output filter's grep counts as passing even if it keeps no line.
mvn -q -B test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false \
  -Dactions="$actions" ${ACTIVITY:+-Dactivity=$ACTIVITY} ${CAMERA_IMAGE:+-Dcamera.image=$(realpath "$CAMERA_IMAGE")} ${SPEECH_TEXT:+-Dspeech.text=$(realpath "$SPEECH_TEXT")} 2>&1 | sed -u -e 's/\x1b\[[0-9;]*m//g' | { grep --line-buffered -vE '^\[Robolectric\] WARN|^\s*$' || true; }
