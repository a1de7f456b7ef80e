#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin
# copied every AAR to target/aar/.
#   - unzips each AAR's classes.jar (+ libs/*.jar) into target/classes (javac + surefire see it)
#   - jetifies jiecaovideoplayer (android/support/v7 -> androidx/appcompat, same length)
#   - runs aapt: app res + every AAR res -> R.java (app + library packages) and resources.ap_
#   - writes com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
BASE=$1; T=$2; PKG=$3
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
GEN=$T/generated-sources/r
rm -rf "$GEN" && mkdir -p "$GEN" "$T/classes" "$T/test-classes/com/android/tools" "$T/assets"

RES=(-S "$BASE/src/main/res")
PKGS=()
for a in "$T"/aar/*.aar; do
  d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (v1) does not know aapt2's <id name="x"/> shorthand
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "$d/res")
  fi
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done

# jiecaovideoplayer 5.5.4 was built against the support library; rewrite in place (equal-length names)
find "$T/classes/fm/jiecao" -name '*.class' -exec perl -pi -e 's#android/support/v7/#androidx/appcompat/#g' {} +

EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES[@]}" -A "$T/assets" -I "$FW" \
  -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$T/assets
android_custom_package=$PKG
PROPS
