#!/usr/bin/env bash
# Puts the AARs' classes on the class path and makes R and the resource apk with Debian's aapt.
# $1: the build directory (target). Called by the pom in generate-sources.
set -euo pipefail
T="$1"
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes" "$T/generated-sources/r" "$T/aapt"

unpack() { # $1: folder of AAR files, $2: where their classes go, $3: where they are unzipped
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d="$3/$(basename "$aar" .aar)"
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -e "$j" ]; then unzip -q -o "$j" -d "$2" -x 'META-INF/*' || [ $? = 11 ]; fi
    done
    if [ -d "$d/res" ]; then
      # aapt v1 can't read some AAR res as shipped
      find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's#="@id/#="@+id/#g' {} +
    fi
  done
}
unpack "$T/aars/main-files" "$T/classes" "$T/aars/main"
unpack "$T/aars/test-files" "$T/test-classes" "$T/aars/test"

# res order: the app's first, then material, the others, appcompat and core last (the first -S wins)
S=(-S src/main/res); pk=()
ordered=$( (ls -d "$T"/aars/main/*material-* 2>/dev/null; ls -d "$T"/aars/main/* | grep -vE 'material-|appcompat|androidx.core.core-[0-9]'; ls -d "$T"/aars/main/*appcompat* "$T"/aars/main/androidx.core.core-[0-9]* 2>/dev/null) )
for d in $ordered; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && S+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pk+=("$p")
  fi
done
A=(); [ -d src/main/assets ] && A=(-A src/main/assets)
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  "${S[@]}" "${A[@]}" --extra-packages "$extra" -J "$T/generated-sources/r" -F "$T/aapt/resources.ap_"
