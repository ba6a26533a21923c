/*
 * Copied from ApiConstants.BASE_URL once at class load; later reassignments of either field don't
 * reach the other.
 */
package unnamed;

/**
 * The base URL for the repositories; the same setting as ApiConstants.BASE_URL.
 */
public class ApiConfig {

    public static String BASE_URL = ApiConstants.BASE_URL;
}
