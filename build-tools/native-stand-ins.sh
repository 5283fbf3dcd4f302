#!/usr/bin/env bash
# Builds the native library stand-ins (stubs/native/*.c) for the host with gcc into
# target/native/lib<name>.so; the tests put target/native on java.library.path, so that the
# application's System.loadLibrary calls find them. Run by the build (generate-resources).
set -eu
cd "$(dirname "$0")/.."
mkdir -p target/native
for src in stubs/native/*.c; do
  name=$(basename "$src" .c)
  out=target/native/lib$name.so
  if [ ! -f "$out" ] || [ "$src" -nt "$out" ]; then
    gcc -shared -fPIC -O2 -o "$out" "$src"
  fi
done
