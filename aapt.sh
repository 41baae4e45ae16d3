#!/bin/bash
# Makes the R classes and the resource package Robolectric reads, from src/main/res and the AARs' resources.
set -e
aars=androidx/target/aar-res
out=target/generated-sources/r
mkdir -p $out target/test-classes/com/android/tools
args=() pkgs=(com.bribetra.dot.camera com.bribetra.dot.document com.bribetra.dot.face.commons com.bribetra.dot.ui com.bribetra.dot.nfc)
for d in $aars/*/; do
  [ -d $d/res ] && args+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
aapt package -f -m -J $out -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_ --custom-package com.bribetra.dot \
  --extra-packages $(IFS=:; echo "${pkgs[*]}")
printf 'android_resource_apk=%s\nandroid_custom_package=com.bribetra.dot\n' "$PWD/target/resources.ap_" > target/test-classes/com/android/tools/test_config.properties
