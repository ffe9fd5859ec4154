/*
 * Holds a single shared tag prefix string, the literal dev.
 */
package app.constants;

public class TagConstants {
    public static final String tagPrefix = "dev";

}
