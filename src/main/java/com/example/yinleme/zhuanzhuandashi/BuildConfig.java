package com.example.yinleme.zhuanzhuandashi;

/** Build settings that a Gradle build would generate; hand-written for the Maven build. */
public final class BuildConfig {
    /** start page image (StartPageActivity) */
    public static final int LAUNCH = R.drawable.startpage;
    /** logo of the privacy dialog (StartPageActivity) */
    public static final int LOGO2 = R.drawable.logo;
    /** logo of the about screen (AboutActivity) */
    public static final int ABOUT = R.drawable.logo;
    // the app server's address, a setting: the server stand-in (stubs/server) listens there in
    // this build; the tests and the start point it at the stand-in they run
    public static String BASE_URL = "http://127.0.0.1:18650/";

    private BuildConfig() {
    }
}
