#!/bin/sh
# Unpacks the AARs that Maven copied into $1/aar: their classes go onto the class path ($1/classes),
# their resources are linked with the app's by aapt into R classes ($1/generated-sources/r) and the
# resource APK that Robolectric reads ($1/resources.ap_).
set -e
target="$1"; framework="$2"; base="$(cd "$(dirname "$0")/.." && pwd)"
mkdir -p "$target/classes" "$target/aar-x" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=""; packages=""
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar); out="$target/aar-x/$name"
    if [ ! -d "$out" ]; then
        mkdir -p "$out"; (cd "$out" && unzip -qo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'libs/*' 2>/dev/null || true)
        for jar in "$out"/classes.jar "$out"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$target/classes" && unzip -qo "$jar" -x 'META-INF/*' && { unzip -qo "$jar" 'META-INF/*.kotlin_module' 2>/dev/null || true; })
        done
        # aapt is older than the AARs: <id name="x"/> must be spelt <item type="id" .../>,
        # and an android: attribute takes no format
        [ -d "$out/res" ] && find "$out/res" -path '*values*' -name '*.xml' -exec sed -i -e 's/<id name=\("[^"]*"\)\/>/<item type="id" name=\1\/>/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    fi
    if [ -d "$out/res" ] && [ -n "$(ls "$out/res")" ]; then res_args="$res_args -S $out/res"; fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
done
# The support Fragment's name turned into AndroidX's (as Jetifier would), in the class files under $1.
jetify() {
    python3 - "$1" <<'PY'
import pathlib, sys
names = [(b'android.support.v4.app.Fragment', b'androidx.fragment.app.Fragment'),
         (b'android/support/v4/app/Fragment', b'androidx/fragment/app/Fragment')]
for f in pathlib.Path(sys.argv[1]).rglob('*.class'):
    data = f.read_bytes()
    for old, new in names:
        key = b'\x01' + len(old).to_bytes(2, 'big') + old
        if key in data:
            data = data.replace(key, b'\x01' + len(new).to_bytes(2, 'big') + new)
            f.write_bytes(data)
PY
}
# ARouter's runtime, whose fragment routes check the destination against that Fragment.
jetify "$target/classes/com/alibaba/android/arouter"
# The route processor.
if [ ! -d "$target/apt" ]; then
    mkdir -p "$target/apt"
    for jar in "$target"/apt-jars/*.jar; do (cd "$target/apt" && unzip -qo "$jar" -x 'META-INF/*'); done
    jetify "$target/apt"
fi
# Each module's own R package, besides the manifest's.
for p in $(cat "$base/src/main/r-packages"); do packages="$packages:$p"; done
assets=""; [ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
aapt package -f -m --auto-add-overlay -J "$target/generated-sources/r" -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" $res_args $assets -I "$framework" --extra-packages "${packages#:}" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
PROPS
