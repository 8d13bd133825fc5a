#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to
# target/aar-files, puts their classes into target/classes (Maven puts no AAR on a class
# path), normalises their resources for Debian's old aapt, and runs aapt to make R for the
# app and for every library package, plus the resource package Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/aar $T/aar-res $T/classes $T/generated-sources/r $T/classes/com/android/tools
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

packages=()
res_dirs=()
for aar in $T/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" "$T/aar-res/$name"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d $T/classes -x 'META-INF/*' 2>/dev/null || true
    done
    if [ -d "$dir/res" ]; then
      cp -r "$dir/res" "$T/aar-res/$name"
      # Debian's aapt is the old aapt: bring newer AAR resources to a form it reads
      find "$T/aar-res/$name" -path '*/values*/*.xml' -print0 | xargs -0 -r perl -0pi -e '
        s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id name="([^"]*)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{^\s*<macro\b.*?</macro>\s*\n}{}mg;
        s{^\s*<item name="android:lStar"[^\n]*\n}{}mg;
        s{<attr name="android:lStar"[^>]*/>}{}g;
        s{(<attr name="android:[^"]*") format="[^"]*"}{$1}g;
        s{<attr format="[^"]*" (name="android:[^"]*")}{<attr $1}g;
        s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b=$1; my %s; $b =~ s{(<attr\b[^>]*?name="([^"]*)"[^>]*/>)}{ $s{$2}++ ? "" : $1 }ge; $b }gse;
      '
      find "$T/aar-res/$name" -path '*/layout*/*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g; s{\s+android:lStar="[^"]*"}{}g'
      find "$T/aar-res/$name" -path '*/color*/*.xml' -print0 | xargs -0 -r perl -pi -e 's{\s+android:lStar="[^"]*"}{}g'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$T/aar-res/$name" ] && [ -n "$(ls -A "$T/aar-res/$name")" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    res_dirs+=(-S "$T/aar-res/$name")
    packages+=("$pkg")
  fi
done

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^com.antalika.pharmacy$' | paste -sd: -)
rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A src/main/assets \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra"

# android:lStar (API 31) is unknown to this aapt and was dropped above; the libraries read it from
# their styleables, so it gets the index of their own lStar attribute.
find $T/generated-sources/r -name R.java -print0 | xargs -0 perl -pi -e 's{public static final int (\w+)_lStar = (\w+);}{public static final int $1_lStar = $2; public static final int $1_android_lStar = $2;}'

cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=com.antalika.pharmacy
PROPS
