/*
 * The aliases copy BASE_URL when the class initializes, so reassigning BASE_URL later leaves
 * baseUrl, MAIN_URL and CQ_URL unchanged.
 */
package unnamed;

/**
 * The server's base URLs. They are one setting, the system property "garmevan.server" (default
 * http://127.0.0.1:8080/), read once when this class loads; every name below is that same URL.
 */
public class ApiConstants {

    public static String BASE_URL = System.getProperty("garmevan.server", "http://127.0.0.1:8080/");

    public static String baseUrl = BASE_URL;

    public static String MAIN_URL = BASE_URL;

    public static String CQ_URL = BASE_URL;
}
