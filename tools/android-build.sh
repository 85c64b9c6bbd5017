#!/usr/bin/env bash
# The Android build steps that Maven has no plugin for on these machines (no Android SDK, no Gradle):
#  1. src/main/java, less the files named in tools/excluded-sources.txt, into target/selected-src;
#  2. each AAR's classes.jar (and libs/*.jar) onto the class path, in target/classes;
#  3. the app's res/ and every AAR's res/ linked by Debian's aapt into R classes and target/app.ap_;
#  4. ButterKnife's R2 for ch.srg.srgmediaplayer.fragment, a copy of that package's R;
#  5. Robolectric's test_config.properties, naming the manifest and the linked resources.
# Usage (run by Maven in generate-sources): android-build.sh <project dir> <target dir>
set -euo pipefail
base=$1
target=$2
aar=$target/aar
gen=$target/generated-sources/r
framework=/usr/share/android-framework-res/framework-res.apk

# 1. selected sources
rm -rf "$target/selected-src"
cp -a "$base/src/main/java" "$target/selected-src"
while read -r path; do
  path=${path%%#*}
  path=${path//[[:space:]]/}
  [ -n "$path" ] && rm -rf "$target/selected-src/$path"
done < "$base/tools/excluded-sources.txt"

# 2. AAR classes
for file in "$aar"/*.aar; do
  dir=${file%.aar}
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
    # aapt v1 knows ids declared as <item type="id">, not the newer <id> tag
    # nor the attribute android:lStar, newer than its framework (API 29): core's colour state lists take
    # their own lStar instead, and R gets the name that core's classes read (below)
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's|<attr name="android:lStar"/>|<attr name="lStar"/>|' {} +
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's|<id name="([^"]*)"( */)?>|<item type="id" name="\1"/>|g' {} +
  fi
done
mkdir -p "$target/classes"
stamp=$target/classes/.aar-classes
# again when an AAR was unzipped since (its jars keep the archive's dates, older than the stamp)
if [ ! -f "$stamp" ] || [ -n "$(find "$aar" -mindepth 1 -maxdepth 1 -type d -newer "$stamp" -print -quit)" ]; then
  for jar in "$aar"/*/classes.jar "$aar"/*/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'
  done
  touch "$stamp"
fi

# 3. resources. aapt v1 knows no navigation resource type: the graphs are linked as xml resources, and
# each R gets a class navigation naming the same ids
rm -rf "$target/app-res"
cp -a "$base/src/main/res" "$target/app-res"
if [ -d "$target/app-res/navigation" ]; then
  mkdir -p "$target/app-res/xml"
  mv "$target/app-res/navigation/"*.xml "$target/app-res/xml/"
  rmdir "$target/app-res/navigation"
fi
res=(-S "$target/app-res")
packages=ch.rts.rtsevents.module:ch.rts.rtsevents.module.commons:ch.rts.rtsevents.module.feed:ch.rts.rtsevents.module.others:ch.rts.rtsevents.module.challenge:ch.srg.srgmediaplayer.fragment:ch.srg.analytics
for dir in "$aar"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" 2>/dev/null | head -1 | cut -d'"' -f2 || true)
  [ -n "$package" ] && packages=$packages:$package
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$gen"
mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors -J "$gen" -M "$base/src/main/AndroidManifest.xml" \
  "${res[@]}" "${assets[@]}" -I "$framework" -F "$target/app.ap_" --extra-packages "$packages"

graphs=$(ls "$base/src/main/res/navigation" 2>/dev/null | sed 's/\.xml$//' | tr '\n' ' ')
find "$gen" -name R.java -exec python3 - "$graphs" {} + <<'PY'
import re, sys
graphs = sys.argv[1].split()
for path in sys.argv[2:]:
    text = open(path).read()
    xml = re.search(r'public static final class xml \{(.*?)\n    \}', text, re.S)
    if not xml:
        continue
    fields = [f for f in re.findall(r'public static (?:final )?int \w+=0x[0-9a-f]+;', xml.group(1))
              if re.search(r'int (\w+)=', f).group(1) in graphs]
    text = text[:xml.end()] + '\n    public static final class navigation {\n' + \
        ''.join('        ' + f + '\n' for f in fields) + '    }' + text[xml.end():]
    open(path, 'w').write(text)
PY
find "$gen" -name R.java -exec sed -i -E \
  's|(public static( final)? int ColorStateListItem_lStar *= *([0-9]+);)|\1 public static\2 int ColorStateListItem_android_lStar=\3;|' {} +

# 4. ButterKnife R2
sed 's/public final class R {/public final class R2 {/' "$gen/ch/srg/srgmediaplayer/fragment/R.java" \
  > "$gen/ch/srg/srgmediaplayer/fragment/R2.java"

# 5. Robolectric
mkdir -p "$target/test-classes/com/android/tools"
{
  echo "android_merged_manifest=$base/src/main/AndroidManifest.xml"
  echo "android_resource_apk=$target/app.ap_"
  echo "android_custom_package=ch.rts.rtsevents"
  if [ -d "$base/src/main/assets" ]; then echo "android_merged_assets=$base/src/main/assets"; fi
} > "$target/test-classes/com/android/tools/test_config.properties"
