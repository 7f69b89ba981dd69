#!/usr/bin/env bash
# Runs in generate-sources (exec-maven-plugin). Args: <basedir> <target dir>
# Unpacks the AARs, puts their classes on the class path and runs one aapt over the app's and
# the libraries' resources: R.java for every package and the .ap_ that Robolectric reads.
# Needs: aapt (Debian package aapt), framework-res.apk (Debian package android-framework-res), unzip.
set -euo pipefail
BASE=$1; T=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

# aar/main = compile/runtime AARs, aar/all = every AAR incl. test scope; test-only = all - main
for a in "$T"/aar/all/*.aar; do
  n=$(basename "$a" .aar)
  if [ -f "$T/aar/main/$n.aar" ]; then d="$T/aar/main-x/$n"; else d="$T/aar/test-x/$n"; fi
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
done
# aapt 1 does not know the aapt2 short form <id name="x"/>
find "$T/aar/main-x" -path '*/res/values*/*.xml' -exec \
  sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +

RES=(-S "$BASE/src/main/res")   # app first: first -S wins on conflicts
PKGS=()
for d in "$T"/aar/main-x/*/; do
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then RES+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for d in "$T"/aar/test-x/*/; do
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$T/test-classes"; fi
done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" "${RES[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/app.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_custom_package=$APP_PKG
PROPS
