#!/bin/sh
# Called by Maven (generate-sources). Args: <basedir> <build dir> <app package>
# Needs Debian's aapt + android-framework-res (apt-get install -y aapt android-framework-res).
set -eu
BASE=$1; OUT=$2; PKG=$3
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "android-res.sh: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FW" ] || { echo "android-res.sh: $FW not found (apt-get install -y android-framework-res)" >&2; exit 1; }

# aapt v1 rejects forward references (@id/x before the @+id/x that defines it): make every
# attribute reference in non-values XML an @+id (creates the id if needed, same id otherwise).
fix_forward_ids() {
  for f in "$1"/*/*.xml; do
    case "$f" in */values*/*) continue;; esac
    [ -f "$f" ] && sed -i -e 's#="@id/#="@+id/#g' "$f"
  done
  return 0
}
# core >= 1.7 declares android:lStar (API 31, id 0x01010647 - from android.R.attr in android-all);
# the API 29 framework-res lacks it: build a one-attr "android" stub (aapt -x gives package id 0x01)
# and pass it with -I BEFORE framework-res.apk (aapt then warns "entry count inconsistent"; harmless).
STUB=$OUT/fw-stub; rm -rf "$STUB"; mkdir -p "$STUB/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$STUB/AndroidManifest.xml"
echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$STUB/res/values/attrs.xml"
"$AAPT" package -f -x -M "$STUB/AndroidManifest.xml" -S "$STUB/res" -F "$STUB/stub.apk" 1>&2
X=$OUT/aar-unpacked; GEN=$OUT/generated-sources/android-r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"
RES=""; PKGS=""
for aar in "$OUT"/aar/all/*.aar; do
  [ -e "$aar" ] || continue
  n=$(basename "$aar" .aar); d=$X/$n
  unzip -q -o "$aar" -d "$d"
  if [ -f "$OUT/aar/main/$n.aar" ]; then dest=$OUT/classes; else dest=$OUT/test-classes; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  [ "$dest" = "$OUT/classes" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 fixes: <id name=".."/> is aapt2-only; android:* attrs may not be re-declared with a format.
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] || continue
      sed -E -i -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' "$v"
    done
    fix_forward_ids "$d/res"
    # API 31+ qualifier dirs reference @android:color/system_* etc. that framework-res (API 29) lacks.
    rm -rf "$d"/res/*-v3[1-9] "$d"/res/*-v3[1-9]-* 2>/dev/null
    true
    RES="$RES -S $d/res"
    case ":$PKGS:" in *":$p:"*) ;; *) PKGS="${PKGS:+$PKGS:}$p";; esac
  fi
done
# aapt v1 has no "navigation" resource type: stage the app res, move navigation/*.xml to xml/
# and declare <item type="navigation" name="X">@xml/X</item> so R.navigation.X keeps working.
APPRES=$OUT/app-res; rm -rf "$APPRES"; cp -r "$BASE/src/main/res" "$APPRES"
if [ -d "$APPRES/navigation" ]; then
  mkdir -p "$APPRES/xml" "$APPRES/values"
  NAVV=$APPRES/values/zz_navigation_refs.xml
  echo '<?xml version="1.0" encoding="utf-8"?><resources>' > "$NAVV"
  for f in "$APPRES"/navigation/*.xml; do
    n=$(basename "$f" .xml)
    [ -e "$APPRES/xml/$n.xml" ] && { echo "android-res.sh: res/xml/$n.xml clashes with res/navigation/$n.xml" >&2; exit 1; }
    mv "$f" "$APPRES/xml/$n.xml"
    echo "  <item type=\"navigation\" name=\"$n\">@xml/$n</item>" >> "$NAVV"
  done
  echo '</resources>' >> "$NAVV"
  rmdir "$APPRES/navigation"
fi
fix_forward_ids "$APPRES"
# The committed R.java is the app's R: pin its numbers in a public.xml. A first pass tells which of
# its names exist (a <public> for a missing resource is an error); style names take dots again.
RJAVA=$BASE/src/main/java/$(echo "$PKG" | tr . /)/R.java
if [ -f "$RJAVA" ]; then
  P1=$OUT/pass1; rm -rf "$P1"; mkdir -p "$P1"
  # shellcheck disable=SC2086
  "$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" -I "$STUB/stub.apk" -I "$FW" -S "$APPRES" $RES \
    -J "$P1" --output-text-symbols "$P1" -F "$P1/pass1.ap_" >/dev/null 2>&1
  awk 'FNR == NR { if ($1 == "int") have[$2 " " $3] = 1; next }
       /static final class/ { type = $5 }
       /static final int/ { name = $5; val = $7; sub(/;/, "", val)
         if (!have[type " " name]) next
         if (type == "style") gsub(/_/, ".", name)
         printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, val }' \
    "$P1/R.txt" "$RJAVA" > "$P1/public.txt"
  { echo '<?xml version="1.0" encoding="utf-8"?><resources>'; cat "$P1/public.txt"; echo '</resources>'; } \
    > "$APPRES/values/public.xml"
fi
# aapt v1 checks <public type="id"> before layouts' @+id are seen: declare pinned ids in values too.
if [ -f "$APPRES/values/public.xml" ]; then
  { echo '<?xml version="1.0" encoding="utf-8"?><resources>'
    sed -n 's#.*<public type="id" name="\([^"]*\)".*#  <item type="id" name="\1"/>#p' "$APPRES/values/public.xml"
    echo '</resources>'; } > "$APPRES/values/zz_public_ids.xml"
fi
ASSETS=""; [ -d "$BASE/src/main/assets" ] && ASSETS="-A $BASE/src/main/assets"
# shellcheck disable=SC2086
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$STUB/stub.apk" -I "$FW" \
  -S "$APPRES" $RES $ASSETS \
  --extra-packages "$PKGS" --custom-package "$PKG" \
  -J "$GEN" --output-text-symbols "$OUT" -F "$OUT/resources.ap_" 1>&2
# The app's own R.java is committed: drop the generated one.
rm -f "$GEN/$(echo "$PKG" | tr . /)/R.java"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
