#!/usr/bin/env bash
# Prints how many of the first commit's .java/.kt files are in the build, of how many.
cd "$(dirname "$0")/.."
first=$(git rev-list --max-parents=0 HEAD | tail -n 1)
all=$(git ls-tree -r --name-only "$first" src/main/java | grep -E '\.(java|kt)$')
out=$(echo "$all" | grep -vxFf <(grep -v '^#' build/not-yet-built.txt) | while read -r f; do [ -f "$f" ] && echo "$f"; done | wc -l)
echo "$out of $(echo "$all" | wc -l) first-commit source files are in the build"
