#!/usr/bin/env bash
# Compile check for a tree whose src/main/java does not compile as a whole yet (used while a
# compile component is moved from parked/ into src/ and mended against the compiler).
# Run from the worktree root. First run (or after res/pom changes) does the full prepare step.
#   bash build-tools/check-parked.sh          -> target/kotlin-errors.txt, target/java-errors.txt
# Kotlin errors come from kotlinc over src/main/java + stubs (Java sources are read for symbols).
# Java errors come from a separate javac run over every .java file in src/main/java + stubs,
# against target/classes (libraries, R, whatever Kotlin compiled last time it succeeded) and the
# compile class path; errors about Kotlin classes that did not compile are noise there.
set -u
cd "$(git rev-parse --show-toplevel)"
mkdir -p target
if [ ! -f target/classes/aarprep/AllR.class ] || [ ! -f target/cp.txt ] || [ -n "$(find src/main/res pom.xml -newer target/cp.txt -print -quit)" ]; then
  mvn -B -q generate-sources > target/prepare.log 2>&1
  mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=compile >/dev/null 2>&1
  tail -5 target/prepare.log
fi
mvn -B -o kotlin:compile@compile > target/kotlin.log 2>&1
grep -E '^\[ERROR\] file:' target/kotlin.log | sed 's|^\[ERROR\] file://||' | sort -u > target/kotlin-errors.txt
rm -rf target/javac-check && mkdir -p target/javac-check
find src/main/java stubs -name '*.java' > target/java-files.txt
javac -nowarn -Xlint:none -Xmaxerrs 100000 -encoding UTF-8 --release 17 -proc:none -d target/javac-check \
  -cp "target/classes:$(cat target/cp.txt)" @target/java-files.txt > target/javac.log 2>&1
grep -E '\.java:[0-9]+: error:' target/javac.log | sort -u > target/java-errors.txt
echo "kotlin errors: $(wc -l < target/kotlin-errors.txt)  java errors: $(wc -l < target/java-errors.txt)"
