set -e
mvn -q test-compile
awk '/class/{t=$5} /0x/{print "com.ralnerex.science9655:" t "/" $4 "=" $6}' src/main/java/com/ralnerex/science9655/R.java | tr -d ';' >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
unzip -p ~/.m2/repository/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
