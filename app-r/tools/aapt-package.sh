#!/bin/bash
# Makes the app's resources with Debian's aapt: $1 AndroidManifest.xml, $2 the app's res/, $3 the exploded AARs
# (android-libs/target/aar), $4 the target folder, $5 src/main/java.
# -> $4/resources.ap_ (read by Robolectric), $4/R.txt, and $4/generated-sources/r/**/R.java (tools/gen-r.py).
set -euo pipefail
manifest=$1 res=$2 aars=$3 target=$4 java=$5 gen=$4/generated-sources/r
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$gen" "$target/aapt-res" "$target/aapt-r"; mkdir -p "$gen" "$target/aapt-res" "$target/aapt-r"
# the app's res/ is copied and fixed as the libraries' are (aapt1 takes no aapt2-only syntax)
cp -r "$res" "$target/aapt-res/res"
python3 "$(dirname "$0")/../../android-libs/tools/aapt1-fixup.py" "$target/aapt-res" "$framework" 29
python3 "$(dirname "$0")/drop-undefined-public.py" "$target/aapt-res/res" "$aars"/*/res
args=(-S "$target/aapt-res/res")                # the first -S wins: the app's res overrides the libraries'
for d in "$aars"/*/; do [ -d "$d/res" ] && args+=(-S "$d/res"); done
[ -d "$(dirname "$manifest")/assets" ] && args+=(-A "$(dirname "$manifest")/assets")   # the app's assets (Lottie files)
aapt package -f -m -J "$target/aapt-r" --auto-add-overlay --no-version-vectors -M "$manifest" "${args[@]}" -I "$framework" \
  -F "$target/resources.ap_" --output-text-symbols "$target"
python3 "$(dirname "$0")/gen-r.py" "$target/R.txt" "$aars" "$java" "$gen"
