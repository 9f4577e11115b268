#!/usr/bin/env bash
# Build step (run by Maven in build/app): copies src/main/java less the files named in
# not-built.txt into target/src, then makes the R classes and the resources apk with aapt2.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t=$root/build/app/target
rm -rf "$t/src" "$t/r" "$t/aapt"
mkdir -p "$t/src" "$t/r" "$t/aapt/flat" "$t/aapt/res" "$t/test-classes/com/android/tools"
cp -r "$root/src/main/java/." "$t/src/"
sed 's/#.*//' "$root/not-built.txt" | awk 'NF{print $1}' | (cd "$t/src" && xargs -r rm -f --)

# Library resources. Framework-res (API 29) lacks android:attr/lStar (API 31): drop that attribute.
links=()
for d in "$root"/build/libs/target/aar-res/*; do
  [ -d "$d/res" ] || continue
  n=$(basename "$d")
  cp -r "$d/res" "$t/aapt/res/$n"
  { grep -rl 'android:lStar' "$t/aapt/res/$n" || true; } | xargs -r sed -i -e 's/android:lStar="[^"]*"//' -e '/<attr name="android:lStar"\/>/d'
  aapt2 compile --dir "$t/aapt/res/$n" -o "$t/aapt/flat/$n.zip"
  links+=(-R "$t/aapt/flat/$n.zip")
done
aapt2 compile --dir "$root/src/main/res" -o "$t/aapt/flat/app.zip"
aapt2 link -o "$t/resources.ap_" --manifest "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay --no-version-vectors \
  --stable-ids "$root/src/main/stable-ids.txt" "${links[@]}" -R "$t/aapt/flat/app.zip" \
  --java "$t/r" --output-text-symbols "$t/aapt/R.txt"
java "$root/build/RClasses.java" "$t/aapt/R.txt" "$t/r" "$root"/build/libs/target/aar-res/*

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=org.jallero.player
PROPS
