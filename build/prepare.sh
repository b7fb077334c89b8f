#!/usr/bin/env bash
# Build step run by Maven in generate-sources: unpacks the AARs' classes, makes R.java and
# resources.ap_ with Debian's aapt, and builds the native-lib stand-in with gcc.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/aar-classes" "$target/aar-res" "$target/generated-sources/aapt" "$target/native"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  case $name in
    android-async-http|library) dest="$target/classes" ;;   # the app's own libraries
    *) dest="$target/aar-classes" ;;                        # Robolectric's test AARs
  esac
  unzip -qo "$aar" classes.jar -d "$target/aar-res/$name"
  (cd "$dest" && unzip -qo "$target/aar-res/$name/classes.jar" -x 'META-INF/*')
done
unzip -qo "$target/aar/library.aar" 'res/*' -d "$target/aar-res/shimmer"
aapt package -f -m --auto-add-overlay --extra-packages com.romainpiel.shimmer \
  -J "$target/generated-sources/aapt" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" -S "$target/aar-res/shimmer/res" \
  -A "$base/src/main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -F "$target/resources.ap_"
java_home=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
gcc -shared -fPIC -O2 -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$target/native/libnative-lib.so" "$base/stubs/native-lib/native-lib.c"
