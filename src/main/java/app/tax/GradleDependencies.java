/*
 * Holds a fixed list of Gradle dependency declarations as plain strings, one build-script line per
 * entry, exposed through a single static array. Nothing in the class reads, parses or resolves
 * these lines, so any consumer gets the raw text, leading indentation included.
 */
package app.tax;

/**
 * Final and with only a static field, so it carries no instance state; callers reach the data
 * through the class name.
 */
public final class GradleDependencies {
    public static final String[] dependencies = {
            "    implementation fileTree(include: ['*.jar', '*.aar'], dir: 'libs')",
            "    implementation 'androidx.appcompat:appcompat:1.3.1'",
            "    implementation 'androidx.constraintlayout:constraintlayout:1.1.3'",
            "    implementation 'androidx.legacy:legacy-support-v4:1.0.0'",
            "    implementation 'com.google.android.material:material:1.4.0'",
            "    implementation 'androidx.multidex:multidex:2.0.1'",
            "    implementation 'androidx.recyclerview:recyclerview:1.2.0'",
            "    implementation 'com.jakewharton:butterknife:10.2.3'",
            "    implementation 'com.trello:rxlifecycle-components:0.6.1'",
            "    implementation 'com.github.bumptech.glide:glide:4.12.0'",
            "    implementation 'com.daimajia.easing:library:2.0@aar'",
            "    implementation 'com.daimajia.androidanimations:library:2.3@aar'",
            "    implementation 'com.alibaba:fastjson:1.2.56'",
            "    implementation 'com.github.goweii:AnyLayer:2.5.0'",
            "    implementation 'com.tencent.bugly:crashreport:4.0.4'",
            "    implementation 'com.muddzdev:styleabletoast:2.2.3'",
            "    implementation 'com.ms:Banner-androidx:2.3.17'",
            "    implementation 'jp.wasabeef:glide-transformations:4.1.0'",
            "    implementation 'com.yanzhenjie.recyclerview:support:1.3.2'",
            "    implementation 'com.gitee.dvoyages:Android_BafenyiSdk_cn:3.0.1'",
            "    implementation 'com.bafenyi.bafenyiadlib:Android_BafenyiAd_cn:3.4.0'",
            "    implementation 'com.haibin:calendarview:3.6.8'",
            "    implementation 'com.github.open-android:WheelPicker:v1.0.0'",
            "    implementation 'com.github.smarxpan:NotchScreenTool:0.0.1'",
            "    implementation 'org.greenrobot:eventbus:3.2.0'",
            "    implementation 'com.google.code.gson:gson:2.8.9'",
            "    implementation  'com.tencent.mm.opensdk:wechat-sdk-android-without-mta:6.6.19'",
            "    implementation 'com.bafenyi.security:security:1.0.0'",
            "    implementation 'com.bafenyi.settings:ui_style_9:1.0.0'",
            "    implementation 'com.sothree.slidinguppanel:library:3.4.0'",
    };
}
