#!/usr/bin/env bash
# Maven puts no AAR on a class path: unpack each AAR's jars into the class folders and make R with aapt.
set -euo pipefail
target=$1
base=$(dirname "$0")
unpack() { # $1: folder of AARs, $2: class folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/unpacked/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -x 'META-INF/*' -d "$2"
    done
  done
  return 0
}
unpack "$target/aar" "$target/classes"
unpack "$target/test-aar" "$target/test-classes"

res=(-S "$base/src/main/res")
packages=()
for aar in "$target"/aar/*.aar; do
  dir=$target/unpacked/$(basename "$aar" .aar)
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
