#!/usr/bin/env bash
# Build step (run by Maven in generate-sources, from the project root): unpacks the AARs that
# maven-dependency-plugin copied, puts their classes on the class path, compiles the app's and the
# AARs' resources with aapt into target/resources.ap_ and the R classes, and tells Robolectric
# where the resources, manifest and assets are.
set -euo pipefail
framework_res=$1
target=$PWD/target
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=() packages=()
for file in "$target"/aar-files/*.aar; do
  name=$(basename "$file" .aar)
  dir=$target/aar/$name
  unzip -qo "$file" -d "$dir"
  # Robolectric brings monitor and espresso-idling-resource (test scope); the rest are the app's.
  classes=$target/classes test=false
  case $name in monitor|espresso-idling-resource) classes=$target/test-classes test=true ;; esac
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
  if [ -d "$dir/res" ] && ! $test; then
    # aapt 1 knows only the long form of an id declaration.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item name="\1" type="id"/>#g' {} +
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
assets=$PWD/src/main/assets
manifest=$PWD/src/main/AndroidManifest.xml
aapt package -f -m --auto-add-overlay -M "$manifest" -S src/main/res "${res_args[@]}" -A "$assets" \
  -I "$framework_res" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$manifest
android_merged_assets=$assets
android_custom_package=site.business.chishti_innovatives.qasasulanbiya
PROPS
