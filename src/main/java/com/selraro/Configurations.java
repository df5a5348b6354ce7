package com.selraro;

/**
 * Both constants are absolute URLs that end in a slash. The server address is the system property
 * selraro.server, by default the production server.
 */
public class Configurations {
    public static final String BASE_PATH = System.getProperty("selraro.server", "https://www.drivingtheory.example/");

    public static final String IMAGES_BASE_PATH = BASE_PATH + "/content/resources/images/";
}
