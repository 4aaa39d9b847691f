#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AAR dependencies' classes onto the class path and
# has Debian's aapt build the resource package (target/app.ap_) and every R class.
# $1: the platform's framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")"
framework=$1
t=target
mkdir -p $t/aars $t/classes $t/test-classes $t/generated-sources/r

main_aars=$(tr ':' '\n' < $t/aars-main.txt)
test_aars=$(tr ':' '\n' < $t/aars-test.txt | grep -vxF -f <(echo "$main_aars") || true)

res_args=()
packages=""
unpack() { # $1: aar, $2: where its classes go
    local dir=$t/aars/$(basename "$1" .aar)
    [ -d "$dir" ] || unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    if [ "$2" = $t/classes ]; then
        [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
        [ -f "$dir/classes.jar" ] && packages+=" $(unzip -p "$dir/classes.jar" '*.class' 2>/dev/null \
            | { grep -aoE '[A-Za-z0-9_/]+/R\$[a-z]+' || true; } | sed 's#/R\$.*##' | tr / . | sort -u | tr '\n' ' ')"
    fi
    return 0
}
for aar in $main_aars; do unpack "$aar" $t/classes; done
for aar in $test_aars; do unpack "$aar" $t/test-classes; done

extra=$(echo $packages | tr ' ' '\n' | grep -vxE 'android|com\.synedor\.melivideos' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-crunch -I "$framework" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    --extra-packages "$extra" -J $t/generated-sources/r -F $t/app.ap_
