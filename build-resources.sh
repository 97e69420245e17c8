#!/usr/bin/env bash
# Run by the build (pom.xml, phase generate-sources) from the project's root, after Maven has
# copied the AARs into target/aars and target/test-aars. Each AAR is unpacked into a folder of its
# own and its classes into target/classes. Debian's aapt then makes R for the app and for each AAR
# that has resources, and writes target/resources.ap_, the resource package that Robolectric reads.
set -e
res=""
packages=""
mkdir -p target/classes target/generated-sources/r
for aar in target/aars/*.aar target/test-aars/*.aar; do
	dir=${aar%.aar}
	mkdir -p "$dir"
	(cd "$dir" && jar xf "$OLDPWD/$aar")
done
for dir in target/aars/*/; do
	(cd target/classes && jar xf "$OLDPWD/$dir/classes.jar")
	if [ -d "$dir/res" ]; then
		res="$res -S $dir/res"
		packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
	fi
done
# The app's own res comes first, so that it overrides the AARs'.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
	--extra-packages "${packages#:}" -I /usr/share/android-framework-res/framework-res.apk \
	-J target/generated-sources/r -F target/resources.ap_
