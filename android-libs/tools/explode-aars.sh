#!/bin/bash
# Unpacks the copied AARs: $1 the *.aar files, $2 one folder per AAR (res/, AndroidManifest.xml, R.txt) for aapt,
# $3 this module's classes folder, into which every classes.jar (and libs/*.jar) is merged.
# META-INF/*.kotlin_module stay (kotlinc needs them for top-level functions); META-INF/services files are concatenated.
set -uo pipefail
src=$1 out=$2 classes=$3 tmp=$(mktemp -d)
ok() { [ "$1" -eq 0 ] || [ "$1" -eq 11 ]; }   # unzip exits 11 when a pattern matches nothing
rm -rf "$out" "$classes/META-INF/services"; mkdir -p "$out" "$classes"
for f in "$src"/*.aar; do
  d="$out/$(basename "$f" .aar)"; mkdir -p "$d"
  unzip -qqo "$f" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$d"; ok $? || exit 1
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qqo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/services/*' -d "$classes"; ok $? || exit 1
    rm -rf "$tmp"; unzip -qqo "$j" 'META-INF/services/*' -d "$tmp"; ok $? || exit 1
    for s in "$tmp"/META-INF/services/*; do
      [ -f "$s" ] && mkdir -p "$classes/META-INF/services" && { cat "$s"; echo; } >> "$classes/META-INF/services/${s##*/}"
    done
  done
  rm -f "$d/classes.jar"; rm -rf "$d/libs"
done
python3 "$(dirname "$0")/aapt1-fixup.py" "$out" "${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}" "${FRAMEWORK_API:-29}" || exit 1
echo "exploded $(ls "$src" | wc -l) AARs"
