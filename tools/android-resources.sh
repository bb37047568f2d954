#!/usr/bin/env bash
# The Android half of the Maven build, run in generate-sources:
# 1. copies src/main/java less the files named in excluded-sources.txt into the compiled source root;
# 2. unpacks the AAR libraries: their classes onto the classpath, their resources for aapt;
# 3. compiles the app's and the libraries' resources with Debian's aapt into the R classes and the
#    resource package that Robolectric reads (com/android/tools/test_config.properties).
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$base/target}
exclusions=${2:-$base/excluded-sources.txt}
framework=/usr/share/android-framework-res/framework-res.apk

src=$out/src-filtered
rm -rf "$src" && mkdir -p "$src"
(cd "$base/src/main/java" && find . -type f) | sed 's|^\./||' | sort > "$out/all-sources.txt"
{ grep -v '^\s*#' "$exclusions" || true; } | sed '/^\s*$/d' | sort > "$out/excluded.txt"
comm -23 "$out/all-sources.txt" "$out/excluded.txt" | while read -r f; do
  mkdir -p "$src/$(dirname "$f")" && cp "$base/src/main/java/$f" "$src/$f"
done

classes=$out/classes
mkdir -p "$classes" "$out/aar"
packages=()
resdirs=()
for aar in "$out"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$out/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$classes" -x 'META-INF/*'; done
    if [ -d "$dir/res" ]; then
      # aapt v1 rejects three forms of newer resources
      find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
        's#<id name="([^"]+)"\s*/>#<item type="id" name="$1"/>#g; s#<attr format="[^"]*" name="(android:[^"]+)"\s*/>#<attr name="$1"/>#g; s#<attr name="(android:[^"]+)" format="[^"]*"\s*/>#<attr name="$1"/>#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
    packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")")
  fi
done

# the app's own resources, with the same rewrite of forward id references
appres=$out/app-res
rm -rf "$appres" && cp -r "$base/src/main/res" "$appres"
find "$appres" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +

gen=$out/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$appres" "${resdirs[@]}" \
  -I "$framework" -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

mkdir -p "$classes/com/android/tools"
cat > "$classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.privetor.pdf.pdfreader.pdfviewer.editor.free
PROPS
