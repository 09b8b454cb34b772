#!/bin/bash
# Build step (run by the pom in "initialize"): unpacks the AARs that Maven copied to target/aars,
# jetifies the ones built on android.support, puts their classes into target/classes, makes R for
# the app and every library package with one aapt call, and writes Robolectric's test config.
# Usage: build/prepare.sh JETIFIER_CLASSPATH [BUILD_DIR]
set -euo pipefail
T=${2:-target}
rm -rf $T/aar
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(); pkgs=()
for f in $T/aars/*.aar; do
  n=$(basename "$f" .aar)
  case $n in library-1.2.0|ucrop-*|recyclerview-swipe-*|refresh-*)
    java -cp "$1" build/Jetify.java "$f" $T/aar/$n.aar >/dev/null; f=$T/aar/$n.aar;;
  esac
  d=$T/aar/$n
  mkdir -p $d && unzip -qo "$f" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d $T/classes
  done
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    [ -d $d/res/values ] && sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' $d/res/values/*.xml
    res+=(-S $d/res)
    pkgs+=($(grep -oE 'package="[^"]+"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2))
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.valnedor.app
PROPS
