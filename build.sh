set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
for aar in target/lib/*.aar; do
    unzip -qo $aar -d $aar.d
    unzip -qo $aar.d/classes.jar -d target/classes
done
aapt package -f -m --auto-add-overlay --extra-packages android.support.v7.recyclerview -M src/main/AndroidManifest.xml -S src/main/res \
    -S target/lib/recyclerview*.d/res -I /usr/share/android-framework-res/framework-res.apk -J target -F target/res.apk
javac -proc:none -d target/classes -cp 'target/classes:target/lib/*' $(find src stubs target -name '*.java')
python3 stubs/server.py stubs/footprints.csv &
trap "kill $!" EXIT
java -Drobolectric.usePreinstrumentedJars=false -cp 'target/classes:src/test/resources:target/lib/*' org.junit.runner.JUnitCore com.evberex.dmhw.activity.FootprintActivityTest
