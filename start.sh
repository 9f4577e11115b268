#!/usr/bin/env bash
# Starts the app the way its host does: Robolectric creates the app and launches its launcher
# activity, then each line of standard input (a key, `type TEXT`, `tap TEXT`, `wait MS`,
# `speak TEXT`, `screen`) is done and the screen printed after it. Ends at the end of the input.
#   bash start.sh [--host URL] [--data DIR] [--testlab]
#   --host URL  the base URL (e.g. http://127.0.0.1:8089) that stands in for the hosts the app
#               names itself (the Java system property flex.host)
#   --data DIR  keeps the app's files, databases and preferences in DIR from one run to the next
#   --testlab   a test-lab device: the system setting firebase.test.lab is "true" before the app starts
# Builds first when the build is missing or older than the sources. Standard output is the screen
# only; the build's and Robolectric's messages go to standard error.
set -euo pipefail
root=$(cd "$(dirname "$0")" && pwd)
host_url=""
data=""
testlab=""
while [ $# -gt 0 ]; do
  case "$1" in
    --host) host_url=${2:?--host needs a URL}; shift 2 ;;
    --host=*) host_url=${1#--host=}; shift ;;
    --data) data=${2:?--data needs a directory}; shift 2 ;;
    --data=*) data=${1#--data=}; shift ;;
    --testlab) testlab=1; shift ;;
    -h|--help) sed -n '2,11p' "$0" | sed 's/^# \{0,1\}//'; exit 0 ;;
    *) echo "start.sh: unknown argument $1 (use --host URL, --data DIR, --testlab)" >&2; exit 2 ;;
  esac
done

app=$root/build/app/target
cp_file=$app/host.classpath
stale=0
if [ ! -f "$cp_file" ] || [ ! -f "$app/test-classes/org/jallero/host/Start.class" ] \
   || [ ! -f "$app/test-classes/com/android/tools/test_config.properties" ]; then
  stale=1
elif [ -n "$(find "$root/src" "$root/stubs" "$root/host" "$root/build" "$root/pom.xml" "$root/not-built.txt" \
        -path "$root/build/*/target" -prune -o -newer "$cp_file" -type f -print -quit 2>/dev/null)" ]; then
  stale=1
fi
if [ "$stale" = 1 ]; then
  echo "start.sh: building (mvn test-compile) ..." >&2
  # Maven fetches what it lacks from the registry; stdin stays for the app (Maven must not read it).
  if ! (cd "$root" && mvn -B -ntp -q test-compile dependency:build-classpath \
        -Dmdep.includeScope=test -Dmdep.outputFile=target/host.classpath </dev/null >&2); then
    echo "start.sh: the build failed" >&2
    exit 1
  fi
  touch "$cp_file"
fi

props=(-Drobolectric.usePreinstrumentedJars=false -Dkotlinx.coroutines.stacktrace.recovery=false)
[ -n "$host_url" ] && props+=("-Dflex.host=$host_url")
[ -n "$testlab" ] && props+=("-Dhost.testlab=true")
if [ -n "$data" ]; then
  mkdir -p "$data"
  props+=("-Dhost.data=$(cd "$data" && pwd)")
fi
exec java -Xmx3g "${props[@]}" -Dhost.classes="$app/classes" -cp "$app/test-classes:$app/classes:$(cat "$cp_file")" org.jallero.host.Start
