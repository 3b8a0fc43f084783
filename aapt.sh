#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) in the project directory, after
# maven-dependency-plugin has listed the resolved AAR files in target/aars.txt.
# 1. unzips each AAR and its classes.jar into target/classes (javac and test classpath),
# 2. runs aapt over app + AAR resources: R.java -> target/generated-sources/r, binary resources -> target/resources.ap_,
# 3. writes Robolectric's com/android/tools/test_config.properties (binary resources mode).
set -eu
T="$PWD/target"
rm -rf "$T/aar" "$T/generated-sources/r" "$T/resources.ap_"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res="" pkgs=""
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
  d="$T/aar/$(basename "$aar" .aar)"
  unzip -q -o "$aar" -d "$d"
  unzip -q -o "$d/classes.jar" -d "$T/classes"
  if [ -d "$d/res" ]; then
    res="$res -S $d/res"
    # aapt2-only shorthand <id name="x"/> -> aapt(1) syntax
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
  fi
  # an R class for every library whose code uses resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res \
  --extra-packages "${pkgs#:}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -A src/main/assets -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
PROPS
