#!/usr/bin/env bash
# Puts the AARs that Maven copied into the build: their classes.jar into the class output, their
# res/ with the app's into one resource package that aapt links (R classes for every package), and
# the file through which Robolectric finds that package, the manifest and the assets.
# Usage: android-prep.sh <work dir holding aars/> <class output dir> <test class output dir>
set -euo pipefail
work=$1 classes=$2 test_classes=$3
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "android-prep: $framework is missing (apt-get install android-framework-res aapt)" >&2; exit 1; }

rm -rf "$work/aar" "$work/r"
mkdir -p "$work/aar" "$work/r" "$classes" "$test_classes/com/android/tools"
res_args=() packages=()
for aar in "$work"/aars/*.aar; do
  dest="$work/aar/$(basename "$aar" .aar)"
  mkdir -p "$dest"
  (cd "$dest" && jar xf "$aar")
  for lib in "$dest"/classes.jar "$dest"/libs/*.jar; do
    [ -f "$lib" ] && (cd "$classes" && jar xf "$lib")
  done
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dest/AndroidManifest.xml" | head -1)
  if [ -d "$dest/res" ] && [ -n "$package" ]; then
    # Debian's aapt reads ids only in their long form.
    find "$dest/res" -name '*.xml' -path '*/values*' -exec sed -i 's#<id name="\([^"]*\)"[^>]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$dest/res")
    packages+=("$package")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  -A "$root/src/main/assets" -I "$framework" -J "$work/r" -F "$work/resources.ap_"

cat > "$test_classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$work/resources.ap_
android_custom_package=com.galrifen.generalknowledge
PROPS
