#!/usr/bin/env bash
# Starts the phonebook: the database stand-in (stubs/db.sh), then the application server stand-in
# (appserver.AppServer) with the web module and the four beans. Settings: see stubs/db.sh and PORT.
set -e
cd "$(dirname "$0")/.."
bash stubs/db.sh
mvn -q -B compile dependency:build-classpath -Dmdep.outputFile=target/classpath
exec java "$@" -cp "target/classes:$(cat target/classpath)" appserver.AppServer
