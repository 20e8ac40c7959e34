#!/usr/bin/env bash
# Run by the Maven build (antrun, generate-sources). Works on a clean clone, Arm and x86 alike.
# 1. puts each AAR's classes (target/aars, copied there by maven-dependency-plugin) into target/classes,
#    where both compilers and the tests find them;
# 2. mirrors src/main/java into target/src-in, less the files listed in left-out.txt;
# 3. makes R with Debian's aapt from src/main/res and the AARs' resources, and the resource
#    package that Robolectric loads (target/resources.ap_, named in test_config.properties).
# Argument: the build directory (default target). A file try.txt in it names files of left-out.txt
# to compile all the same, to try them before they are taken off the list.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-target}
[[ "$T" = /* ]] || T=$(pwd)/$T
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# packages of this program whose code reads its own R
APP_PACKAGES="com.calberio.core com.calberio.authentication com.calberio.homearoundme com.calberio.route com.calberio.sdk
 com.calberio.search com.calberio.feature.transport com.calberio.design com.calberio.repository.core
 com.calberio.repository.authentication com.calberio.repository.searchplace com.calberio.webservice.core
 com.calberio.mixpanelcollector com.is.android.nornetor com.ncapdevi.fragnav"

command -v aapt >/dev/null && [ -f "$FRAMEWORK" ] || { echo "prepare.sh: needs Debian's aapt and android-framework-res (apt-get install aapt android-framework-res)" >&2; exit 1; }

# 1. AARs
mkdir -p "$T/classes" "$T/aar"
stamp="$T/aar/.unpacked-2"
if [ ! -f "$stamp" ] || [ build/prepare.sh -nt "$stamp" ] || [ -n "$(find "$T/aars" -name '*.aar' -newer "$stamp" 2>/dev/null)" ]; then
  rm -rf "$T/aar"; mkdir -p "$T/aar"
  for aar in "$T"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    # a version left in the build dir by an earlier pom gives way to the newer copy of the same artifact
    artifact=$(echo "$name" | sed -E 's/-[0-9][^-]*(-[A-Za-z0-9.]+)?$//')
    [ -n "$(find "$T/aars" -maxdepth 1 -name "$artifact-[0-9]*.aar" -newer "$aar" 2>/dev/null)" ] && continue
    d="$T/aar/$name"; mkdir -p "$d"
    unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    # this aapt reads <item type="id"> but not the newer <id> form
    [ -d "$d/res/values" ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$d"/res/values/*.xml
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/*' -d "$T/classes" 2>/dev/null || true
      # Kotlin's module files, without which the AARs' top-level functions (Koin's androidContext…) go unseen
      [ -f "$jar" ] && unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$T/classes" 2>/dev/null || true
    done
  done
  touch "$stamp"
fi

# 2. source mirror
rm -rf "$T/src-in"; mkdir -p "$T/src-in"
src=$(pwd)/src/main/java
touch left-out.txt
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's|^\./||' | sort) > "$T/all-sources.txt"
touch "$T/try.txt"
grep -v '^\s*\(#\|$\)' left-out.txt | grep -vxF -f <(grep . "$T/try.txt" || echo /none) | sed 's|^src/main/java/||' | sort -u > "$T/left-out.sorted" || true
comm -23 "$T/all-sources.txt" "$T/left-out.sorted" | while read -r f; do
  mkdir -p "$T/src-in/$(dirname "$f")"
  ln -s "$src/$f" "$T/src-in/$f"
done

# a build's own new files, not yet in src/main/java (DIR/extra-src, same layout)
[ -d "$T/extra-src" ] && cp -rs "$T/extra-src/." "$T/src-in/"

# 3. resources and R
lib_res=(); lib_packages=""
for d in "$T"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    lib_res+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && lib_packages="$lib_packages $pkg"
  fi
done
extra=$(echo $APP_PACKAGES $lib_packages | tr ' ' '\n' | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${lib_res[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) --extra-packages "$extra" -I "$FRAMEWORK" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.is.android
PROPS
