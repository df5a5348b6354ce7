package com.selraro;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.selraro";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String API_BASE_URL = "https://www.drivingtheory.example/";

    public static final int VERSION_CODE = 21;

    public static final String VERSION_NAME = "2.6";
}
