#!/usr/bin/env bash
# Called by exec-maven-plugin at generate-sources.
#  1. unzip classes.jar (+ libs/*.jar) of every unpacked AAR into target/classes
#  2. aapt-link src/main/res with every AAR's res -> R.java (app + each library package) and a resources .ap_
#  3. write com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASEDIR=$1; TARGET=$2
AAR_FILES=$TARGET/aar-files            # filled by maven-dependency-plugin:copy-dependencies
AARS=$TARGET/aar                       # one unpacked dir per AAR
CLASSES=$TARGET/classes
RDIR=$TARGET/generated-sources/r       # app R.java only (compile source root)
RLIB=$TARGET/aapt-r                    # all R.java from aapt; library ones are compiled here
APK=$TARGET/app-resources.ap_
TESTCFG=$TARGET/generated-test-resources/robolectric/com/android/tools
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
ASSETS=$BASEDIR/src/main/assets

mkdir -p "$CLASSES" "$RDIR" "$TESTCFG" "$AARS"
asset_args=(); [[ -d $ASSETS ]] && asset_args=(-A "$ASSETS")

for aar in "$AAR_FILES"/*.aar; do
  d=$AARS/$(basename "$aar" .aar)
  if [[ ! -d $d || $aar -nt $d ]]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"
    # aapt v1 reads <attr format=".." name="android:x"/> inside a declare-styleable as a re-definition
    # of the framework attribute ("Attribute "android:translationZ" has already been defined"): drop format.
    # aapt v1 does not know the aapt2 shorthand <id name="x"/> ("Found tag id where item is expected").
    if [[ -d $d/res ]]; then
      find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e 's/(<attr\b[^>]*?)\s+format="[^"]*"([^>]*name="android:)/$1$2/g; s/(<attr\b[^>]*name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<id\s+name=/<item type="id" name=/g' {} +
      # aapt v1 does not resolve forward references @id/x to an id created later by @+id/x
      find "$d/res" -name '*.xml' ! -path '*/values*/*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
      # the framework-res.apk that aapt v1 links against is API 29: resources qualified for API 30+ and
      # the attributes that only later APIs define can't be linked; drop them (Robolectric then uses the base values)
      find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
      find "$d/res" -name '*.xml' -exec perl -pi -e 's/\s*<attr name="android:lStar"\s*\/>//g; s/\s+android:lStar="[^"]*"//g' {} +
      # aapt v1 takes no percentage in <dimen>: declare it as a fraction-typed dimen item
      find "$d/res" -path '*/values*/*.xml' -exec perl -pi -e 's/<dimen name="([^"]+)">([0-9.]+%)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g' {} +
    fi
    touch "$d"
  fi
done

res_args=(-S "$APP_RES")
pkgs=()
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
for dir in "$AARS"/*/; do
  dir=${dir%/}
  # 1. classes (only re-extract when the AAR was re-unpacked)
  stamp=$dir/.classes-extracted
  if [[ ! -e $stamp || $dir/classes.jar -nt $stamp ]]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [[ -f $jar ]] && unzip -qo "$jar" -d "$CLASSES"   # keep META-INF/*.kotlin_module: kotlinc needs them for top-level functions
    done
    touch "$stamp"
  fi
  # 2. resources + package name
  if [[ -d $dir/res ]] && [[ -n $(ls -A "$dir/res") ]]; then res_args+=(-S "$dir/res"); fi
  if [[ -f $dir/AndroidManifest.xml ]]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    # every library that has resources or an R.txt needs its own R class
    if [[ -n $p && $p != "$app_pkg" ]] && { [[ -d $dir/res ]] || [[ -s $dir/R.txt ]]; }; then pkgs+=("$p"); fi
  fi
done
# the app's own R classes beside com.lormevan.consumer.R (one aapt run, same ids); com.razorpay.R: the payment SDK's (not served), read by the app for its dialog title
pkgs+=(com.my6.android com.lormevan.app.theming com.razorpay)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

# aapt is the slow part (~s): skip if nothing changed since the last run
stamp=$TARGET/.aapt-stamp
if [[ -e $stamp && -e $APK ]] && [[ -z $(find "$APP_RES" "$MANIFEST" "$AARS" ${asset_args[1]:+"$ASSETS"} -newer "$stamp" -print -quit) ]]; then
  echo "aapt: up to date"
else
  rm -rf "$RDIR" "$RLIB"; mkdir -p "$RDIR" "$RLIB"
  aapt package -f -m --auto-add-overlay --no-crunch \
    -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
    -I "$FRAMEWORK" \
    --extra-packages "$extra" \
    -J "$RLIB" -F "$APK"
  # aapt v1 writes ~2 MB of javadoc per R.java (x every library package): strip comments
  find "$RLIB" -name R.java -exec perl -0pi -e 's!/\*.*?\*/!!gs; s/^\s*\n//mg' {} +
  # android:lStar (API 31) was dropped from the AARs' styleables above, but androidx.core's compiled code reads
  # R.styleable.ColorStateListItem_android_lStar: let it read the library's own lStar attribute instead
  find "$RLIB" -name R.java -exec perl -pi -e 's/^(\s*public static final int ColorStateListItem_lStar\s*=\s*(\d+);)/$1 public static final int ColorStateListItem_android_lStar = $2;/' {} +
  app_r=$RLIB/${app_pkg//.//}/R.java
  mkdir -p "$(dirname "$RDIR/${app_pkg//.//}/R.java")"; mv "$app_r" "$RDIR/${app_pkg//.//}/R.java"
  # library R classes: same ids, compiled once here (not on every source change), into target/classes
  find "$RLIB" -name R.java > "$RLIB/sources.txt"
  "${JAVA_HOME:+$JAVA_HOME/bin/}javac" -nowarn -encoding UTF-8 --release 17 -d "$CLASSES" @"$RLIB/sources.txt"
  touch "$stamp"
fi

# 3. Robolectric build-system config (4.18.1's DefaultManifestFactory reads exactly these three keys;
#    android_merged_resources / android_merged_assets are ignored - assets travel inside the .ap_ via -A)
cat > "$TESTCFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
PROPS
