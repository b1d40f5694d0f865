#!/usr/bin/env bash
# Called by exec-maven-plugin (generate-sources) with the runtime-scope and the test-scope AAR lists.
# Unpacks every .aar, puts its classes on the classpath (target/classes, or target/test-classes for
# test-only aars), and runs aapt v1 over src/main/res + all library res -> R.java + resources.ap_.
set -euo pipefail
trap 'echo "aapt.sh: failed at line $LINENO" >&2' ERR
cd "$(dirname "$0")"
MAIN_AARS=$1 TEST_AARS=$2
APP_PKG=com.qyjiuzuoshou.weixingdituo
EXTRA_PKGS="com.amap.api.navi com.just.agentweb com.bytedance.sdk.openadsdk"   # R classes the app code imports
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk                    # API 29 (Debian android-framework-res)
T=target; GEN=$T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $GEN
res=() assets=() pkgs=($EXTRA_PKGS)
[ -d src/main/assets ] && assets+=(-A src/main/assets)
for aar in $(tr : '\n' <<<"$TEST_AARS"); do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    # aapt v1 does not know the <id name="x"/> shorthand used by newer AARs
    find "$d" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  fi
  out=$T/classes; [[ ":$MAIN_AARS:" == *":$aar:"* ]] || out=$T/test-classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ $out = $T/classes ] || continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1))
done
extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx $APP_PKG | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -I $FRAMEWORK -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" "${assets[@]}" -J $GEN --extra-packages "$extra" -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=$APP_PKG
P
