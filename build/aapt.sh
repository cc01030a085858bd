#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into $1: its classes (classes.jar, libs/*.jar) join the app's
# in target/classes, so that both compilers and the tests see them; its res goes into aapt, which
# makes R.java and the resource package from src/main/res and the manifest.
set -euo pipefail
aars=$1; out=$2; framework=$3
res=(-S src/main/res); pkgs=()
mkdir -p "$out/classes" "$out/generated-sources/r"
for f in "$aars"/*.aar; do
  d=${f%.aar}
  if [ ! -d "$d" ]; then
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ ! -f "$j" ] || unzip -q -o "$j" -x 'META-INF/*' -d "$out/classes"
    done
    # Debian's aapt takes no <id name="x"/> in values, and no format on a framework attribute:
    # write the one as an id item and drop the other.
    [ ! -d "$d/res" ] || find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  fi
  [ "$(basename "$d")" = monitor ] && continue
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ ! -d "$d/res" ] || res+=(-S "$d/res")
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
