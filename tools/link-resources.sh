#!/usr/bin/env bash
# Run by exec-maven-plugin (generate-sources) from the project root.
# 1. Unpacks every AAR that maven-dependency-plugin copied into target/aars:
#    its classes go into target/classes, its res/ into a scratch copy patched for aapt v1.
# 2. Copies the French chapters of quran-json into target/assets/quran/.
# 3. Links the app's res with the libraries' res against API 29's framework-res with aapt:
#    R.java for the app and every library package -> target/generated-sources/r,
#    linked resources and assets -> target/android/resources.ap_ (read by Robolectric).
set -euo pipefail

FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml
APP_RES=src/main/res
QURAN_JSON=node_modules/quran-json/dist/chapters/fr

T=target
AARS=$T/aars
UNPACKED=$T/aar-unpacked
LIBRES=$T/aar-res
CLASSES=$T/classes
ASSETS=$T/assets
RDIR=$T/generated-sources/r
APK=$T/android/resources.ap_

die() { echo "link-resources: $*" >&2; exit 1; }

command -v aapt >/dev/null || die "aapt not found (apt-get install aapt android-framework-res)"
[ -f "$FRAMEWORK" ] || die "$FRAMEWORK not found (apt-get install android-framework-res)"
[ -f "$MANIFEST" ] || die "$MANIFEST not found"
[ -d "$APP_RES" ] || die "$APP_RES not found"
[ -d "$AARS" ] || die "$AARS not found (maven-dependency-plugin copy-dependencies runs in initialize)"
[ -d "$QURAN_JSON" ] || die "$QURAN_JSON not found: run 'npm ci' in the project root first"

rm -rf "$UNPACKED" "$LIBRES" "$ASSETS" "$RDIR" "$T/android"
mkdir -p "$UNPACKED" "$LIBRES" "$CLASSES" "$ASSETS/quran" "$RDIR" "$T/android"

# Patch a copy of a library's res/ for aapt v1 and API 29.
patch_res() {
    local res=$1 d name
    # Folders qualified -v30 and above name framework resources that API 29 lacks.
    for d in "$res"/*/; do
        name=$(basename "$d")
        if [[ $name =~ -v([0-9]+)$ ]] && (( BASH_REMATCH[1] >= 30 )); then
            rm -rf "$d"
        fi
    done
    find "$res" -path '*/values*/*.xml' -type f -print0 | xargs -0 -r sed -i -E \
        -e 's#<id([[:space:]]+name="[^"]*")[[:space:]]*/>#<item type="id"\1/>#g' \
        -e 's#<id([[:space:]]+name="[^"]*")[[:space:]]*>[[:space:]]*</id>#<item type="id"\1/>#g' \
        -e 's#(<attr[[:space:]]+name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' \
        -e 's#<dimen([[:space:]]+name="[^"]*")[[:space:]]*>([^<]*%)</dimen>#<item type="dimen" format="fraction"\1>\2</item>#g'
    find "$res" -path '*/layout*/*.xml' -type f -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

lib_res_args=()
extra_packages=()
shopt -s nullglob
for aar in "$AARS"/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$UNPACKED/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        unzip -q -o "$jar" -d "$CLASSES"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        cp -r "$dir/res" "$LIBRES/$name"
        patch_res "$LIBRES/$name"
        lib_res_args+=(-S "$LIBRES/$name")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkg=$(sed -n -E 's/.*[[:space:]]package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
        [ -n "$pkg" ] || die "no package in $dir/AndroidManifest.xml"
        extra_packages+=("$pkg")
    fi
done
shopt -u nullglob
rm -rf "$CLASSES/META-INF"

# The app opens these as assets quran/1.json .. quran/114.json and quran/index.json.
cp "$QURAN_JSON"/*.json "$ASSETS/quran/"
n=$(find "$ASSETS/quran" -name '[0-9]*.json' | wc -l)
[ "$n" -eq 114 ] || die "expected 114 chapter files in $QURAN_JSON, found $n"
[ -f "$ASSETS/quran/index.json" ] || die "$QURAN_JSON/index.json missing"

extras=$(printf '%s\n' "${extra_packages[@]}" | awk '!seen[$0]++' | paste -sd: -)
echo "link-resources: --extra-packages $extras"

if ! out=$(aapt package -f -m --auto-add-overlay \
        -M "$MANIFEST" \
        -S "$APP_RES" "${lib_res_args[@]}" \
        -A "$ASSETS" \
        -I "$FRAMEWORK" \
        --extra-packages "$extras" \
        -J "$RDIR" \
        -F "$APK" 2>&1); then
    echo "$out" >&2
    die "aapt failed to link resources (messages above)"
fi
[ -n "$out" ] && echo "$out"
echo "link-resources: linked $((${#lib_res_args[@]} / 2)) library res folders -> $APK, R.java -> $RDIR"
