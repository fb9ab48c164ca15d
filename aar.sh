#!/usr/bin/env bash
# Run by Maven (antrun) after copy-dependencies: unpacks each AAR in target/aars, puts its classes
# in target/classes, and makes R and the resource apk that Robolectric reads with Debian's aapt.
# Last, it compiles stubs/ for the tests.
set -e
t=$PWD/target
mkdir -p $t/classes/com/android/tools $t/gen
res=() pkgs=()
for d in $t/aars/*/; do
  (cd $d && jar xf *.aar)
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && (cd $t/classes && jar xf $j); done
  # aapt v1 takes no <id> tag in values files.
  [ -d $d/res ] && sed -i 's/<id name=/<item type="id" name=/; s#</id>#</item>#' $d/res/values*/*.xml && res+=(-S $d/res)
  pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
aapt package -f -m --auto-add-overlay --non-constant-id --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages $(IFS=:; echo "${pkgs[*]}") -J $t/gen -F $t/app.apk
javac -nowarn -d $t/classes $(find $t/gen -name R.java)
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.garnoren.samsungs54\n' \
  $PWD/src/main/AndroidManifest.xml $t/app.apk > $t/classes/com/android/tools/test_config.properties
mkdir -p $t/test-classes
javac -nowarn -d $t/test-classes $(find stubs -name '*.java')
