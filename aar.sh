#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AndroidX AARs that copy-dependencies left in
# target/aar, puts their classes in target/classes (the tests' own AARs in target/test-classes),
# and packs their resources with the app's into target/resources.ap_ with Debian's aapt, writing
# the libraries' R classes to target/generated-sources/r. The committed com.torvonix.game.R stays.
set -eu
cd "$(dirname "$0")/target"
res=() packages=()
mkdir -p classes test-classes
for aar in aar/*.aar aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  classes=$([[ $aar == aar/* ]] && echo classes || echo test-classes)
  [[ $aar == aar-test/* && -f aar/$name.aar ]] && continue
  dir=$PWD/unpacked/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
  [[ -f $dir/classes.jar ]] && unzip -q -o "$dir/classes.jar" -d "$classes"
  if [[ -d $dir/res ]]; then
    # This aapt knows no <id name="..."/>; it takes the same as <item type="id" .../>.
    grep -rlZ '<id name=' "$dir/res" | xargs -0 -r sed -i 's|<id name=|<item type="id" name=|g'
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p generated-sources/r
aapt package -f -m -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -F resources.ap_ -J generated-sources/r \
  --custom-package androidx.appcompat --extra-packages "$(IFS=:; echo "${packages[*]}")"
