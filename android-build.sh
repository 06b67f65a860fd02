#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the AARs that maven-dependency-plugin
# copied into target/aars on the class paths, makes R and the resource APK with aapt, and
# writes the config that tells Robolectric where they are.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
res=()

# unpack DIR DEST [SKIP]: each AAR in DIR that is not also in SKIP.
unpack() {
    mkdir -p "$2"
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar")
        [ -n "${3:-}" ] && [ -e "$3/$name" ] && continue
        d=$t/aar/${name%.aar}
        rm -rf "$d" && mkdir -p "$d"
        (cd "$d" && jar xf "$aar")
        for j in "$d"/classes.jar "$d"/libs/*.jar; do
            if [ -e "$j" ]; then (cd "$2" && jar xf "$j" && rm -rf META-INF); fi
        done
        if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
    done
}
unpack "$t/aars/main" "$t/classes"
unpack "$t/aars/test" "$t/test-classes" "$t/aars/main"

mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.elnevan.tafsir_juz1
EOF
