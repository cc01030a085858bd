#!/usr/bin/env bash
# Starts the app under Robolectric: the backend stand-in in the background on 127.0.0.1, then MyApp
# and the launcher activity, then the activity given as the first argument (e.g. .MainActivity).
set -euo pipefail
cd "$(dirname "$0")/.."
port=${BACKEND_PORT:-8787}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" com.jalriren.protect.stub.BackendServer "$port" &
backend=$!
trap 'kill $backend 2>/dev/null' EXIT
mvn -B -q surefire:test -Dtest=AppLauncher -Dlaunch.activity="${1:-}" -Dapi.base.url="http://127.0.0.1:$port/"
