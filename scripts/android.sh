#!/usr/bin/env bash
# Does for Maven what Android's build tools would (exec-maven-plugin runs it at generate-sources,
# from the project's root): puts the classes of each AAR that copy-dependencies left in
# target/aar on the class path, and makes R and the compiled resources that Robolectric reads
# with Debian's aapt.
set -euo pipefail
t=target
rm -rf "$t/aar/x" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r" "$t/android"
res=()
packages=()
for aar in "$t"/aar/main/*.aar "$t"/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    dest=$t/classes
    if [[ $aar == "$t/aar/test/"* ]]; then
        # The test folder holds the main AARs too; only the test-only ones go to test-classes.
        [[ -e $t/aar/main/$name.aar ]] && continue
        dest=$t/test-classes
    fi
    dir=$t/aar/x/$name
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [[ -e $jar ]] && unzip -q -o "$jar" -d "$dest"
    done
    if [[ $dest == "$t/classes" && -d $dir/res ]]; then
        # aapt v1 rejects two aapt2-era forms in the libraries' values.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+name="android:#<attr name="android:#g' {} +
        res+=(-S "$dir/res")
        if [[ -s $dir/R.txt ]]; then
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$t/android/resources.ap_"
# Robolectric's binary resource mode reads the app's manifest and compiled resources from here.
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/android/resources.ap_
android_custom_package=com.alrerel.android.tv
PROPERTIES
