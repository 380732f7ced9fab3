#!/bin/bash
# Makes the app's resources with Debian's aapt2: $1 AndroidManifest.xml, $2 the app's res/, $3 the exploded AARs
# (android-libs/target/aar), $4 the target folder, $5 src/main/java.
# -> $4/resources.ap_ (read by Robolectric), $4/R.txt, and $4/generated-sources/r/**/R.java (tools/gen-r.py).
set -euo pipefail
manifest=$1 res=$2 aars=$3 target=$4 java=$5 gen=$4/generated-sources/r
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$gen" "$target/aapt-res"; mkdir -p "$gen" "$target/aapt-res"
# the app's res/ is copied and fixed as the libraries' are (Debian's aapt2 knows API 29 and takes no <macro>)
cp -r "$res" "$target/aapt-res/res"
python3 "$(dirname "$0")/../../android-libs/tools/aapt1-fixup.py" "$target/aapt-res" "$framework" 29
python3 "$(dirname "$0")/drop-undefined-public.py" "$target/aapt-res/res" "$aars"/*/res
# each folder compiled by aapt2, linked as overlays in rising priority: the libraries (the first in name order wins,
# as aapt's first -S did), the app's res last; aapt2 keeps the ids that public.xml pins in every type (attrs at 0x7f04)
overlays=(); i=0
for d in $(ls -d "$aars"/*/ | sort -r); do
  [ -d "$d/res" ] || continue; i=$((i + 1))
  aapt2 compile --dir "$d/res" -o "$target/aapt-res/lib$i.zip"; overlays+=(-R "$target/aapt-res/lib$i.zip")
done
aapt2 compile --dir "$target/aapt-res/res" -o "$target/aapt-res/app.zip"
assets=(); [ -d "$(dirname "$manifest")/assets" ] && assets=(-A "$(dirname "$manifest")/assets")   # the app's assets (Lottie files)
aapt2 link -o "$target/resources.ap_" -I "$framework" --manifest "$manifest" --auto-add-overlay --no-version-vectors \
  --output-text-symbols "$target/R.txt" "${overlays[@]}" -R "$target/aapt-res/app.zip" "${assets[@]}"
python3 "$(dirname "$0")/gen-r.py" "$target/R.txt" "$aars" "$java" "$gen"
