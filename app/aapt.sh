#!/bin/sh
# Makes R for the app and every library package, and the resource APK that Robolectric reads.
set -e
RES=""; PKGS=""
rm -rf target/assets; mkdir -p target/assets target/generated-sources/r target/test-classes/com/android/tools
for d in ../aars/target/res/*; do
  [ -d "$d/res" ] && RES="$RES -S $d/res"
  [ -d "$d/assets" ] && cp -r "$d/assets/." target/assets/
  if [ -f "$d/AndroidManifest.xml" ]; then p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1); [ -n "$p" ] && PKGS="$PKGS:$p"; fi
done
[ -d ../src/main/assets ] && cp -r ../src/main/assets/. target/assets/
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $RES -A target/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r --extra-packages ${PKGS#:} -F target/resources.ap_
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.indosat.digioffice.iconnect\n' "$PWD/../src/main/AndroidManifest.xml" "$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
