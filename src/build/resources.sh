#!/usr/bin/env bash
# Called by Maven (pom.xml, generate-sources) in target/ after copy-dependencies: unpacks each AAR,
# puts its classes on the class path, patches what Debian's aapt v1 refuses in the libraries'
# resources, and generates R for the app and every library package with the resource package
# that Robolectric reads (target/resources.ap_).
# Usage: resources.sh <project dir> <framework-res.apk>
set -e
base=$1; framework=$2
rm -rf aar/x generated-sources/r
mkdir -p aar/x generated-sources/r classes test-classes
res=(); pkgs=()
for aar in aar/main/*.aar aar/test/*.aar; do
    dir=aar/x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    case $aar in aar/main/*) out=classes ;; *) out=test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out"; fi
    done
    [ $out = classes ] || continue
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
# aapt v1 knows <item type="id">, not <id>; no format on android: attributes in a declare-styleable;
# and no forward @id/ reference in a layout.
find aar/x -path '*/res/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
find aar/x/constraintlayout-* -path '*/res/values*' -name '*.xml' \
    -exec sed -i -E 's/<attr format="[^"]*" (name="android:)/<attr \1/g' {} +
find aar/x -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    "${res[@]}" -I "$framework" -J generated-sources/r -F resources.ap_ \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
