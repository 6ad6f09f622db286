# Packs the resources at R.java's ids; unpacks the monitor AAR.
set -e
mkdir -p target/ids/values
awk 'BEGIN{print "<resources>"} / class /{t=$6} / int /{n=$5; if (t == "style") gsub("_", ".", n)
print "<public type=\"" t "\" name=\"" n "\" id=\"" $7 "\"/>"} END{print "</resources>"}' FS='[ ;]+' \
  src/main/java/com/obletix/fiskalscan/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/ids -S src/main/res -F target/app.ap_ \
  -I $1/org/robolectric/android-all/14-robolectric-*/*.jar
unzip -p $1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -oq target/monitor.jar -d target/test-classes
