package com.selraro;

/**
 * Both constants are absolute HTTPS URLs that end in a slash.
 */
public class Configurations {
    public static final String BASE_PATH = "https://www.drivingtheory.example/";

    public static final String IMAGES_BASE_PATH = "https://www.drivingtheory.example//content/resources/images/";
}
