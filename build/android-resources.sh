#!/usr/bin/env bash
# Does the Android build steps that Maven has no plugin for, from the AARs that
# maven-dependency-plugin copied to target/aars:
#  - unpacks each AAR's classes.jar (and libs/*.jar) into target/classes;
#  - compiles src/main/res and each AAR's res with aapt2 and links them (the app last) against
#    Debian's framework-res.apk into target/resources.ap_, writing com.lordano.R and R.txt;
#  - gives each library package an R class of its own symbols with the app's final ids;
#  - merges the assets into target/merged-assets.
# Usage: android-resources.sh <framework-res.apk>
set -euo pipefail
framework=$1
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
rm -rf "$t/aar" "$t/aapt" "$t/generated-sources/r" "$t/merged-assets"
mkdir -p "$t/aar" "$t/aapt" "$t/generated-sources/r" "$t/merged-assets" "$t/classes"

overlays=()
for aar in "$t"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$t/aar/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$t/aapt/$name.zip"
        overlays+=(-R "$t/aapt/$name.zip")
    fi
    [ -d "$dir/assets" ] && cp -r "$dir/assets/." "$t/merged-assets/"
done
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$t/merged-assets/"

aapt2 compile --dir "$base/src/main/res" -o "$t/aapt/app.zip"
aapt2 link -o "$t/resources.ap_" -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" \
    --auto-add-overlay "${overlays[@]}" -R "$t/aapt/app.zip" -A "$t/merged-assets" \
    --java "$t/generated-sources/r" --output-text-symbols "$t/R.txt"

# One R class per library package, holding that library's symbols with the app's ids (a symbol the
# app's resources lack is left out). A package whose R is committed source (androidx.cardview)
# keeps its own.
for dir in "$t"/aar/*/; do
    [ -s "$dir/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    out=$t/generated-sources/r/${pkg//.//}/R.java
    [ -f "$base/src/main/java/${pkg//.//}/R.java" ] || [ -f "$out" ] && continue
    mkdir -p "$(dirname "$out")"
    awk -v pkg="$pkg" '
        FNR == NR { key = $2 " " $3; $1 = $2 = $3 = ""; app[key] = substr($0, 4); next }
        { key = $2 " " $3; if (!(key in seen)) { seen[key] = 1; order[$2] = order[$2] "\n" $1 " " $3 } }
        END {
            print "package " pkg ";\n\npublic final class R {"
            for (type in order) {
                print "    public static final class " type " {"
                n = split(order[type], lines, "\n")
                for (i = 2; i <= n; i++) {
                    split(lines[i], f, " ")
                    value = app[type " " f[2]]
                    if (value == "") continue
                    if (f[1] == "int[]") { gsub(/[{}]/, "", value); value = "{" value "}" }
                    print "        public static final " f[1] " " f[2] " = " value ";"
                }
                print "    }"
            }
            print "}"
        }' "$t/R.txt" "$dir/R.txt" > "$out"
done
