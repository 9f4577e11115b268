#!/usr/bin/env bash
# Starts the stand-in servers (stubs/server/server.py) on 127.0.0.1:PORT, in the foreground until killed.
# Usage: bash stubs/server.sh PORT
exec python3 "$(cd "$(dirname "${BASH_SOURCE[0]}")" && pwd)/server/server.py" "$@"
