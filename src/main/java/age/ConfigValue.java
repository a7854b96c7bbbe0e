package age;

/**
 * The name, version and vendor that the About page draws.
 */
class ConfigValue {

    /**
     * These are public and not final, so they can be reassigned at run time.
     */
    public static String AppNAme = "Find As U Wish";
    public static String AppVer = "Version 1.0";
    public static String VenderName = "Acme Apps";
}
