/*
 * Shared key strings for bundled extras, so the code that puts a value and the code that reads it
 * agree on the key. Numbered variants such as integerKey2 let one bundle carry several values of
 * the same kind.
 */
package app.constants;

public class BundleKeys {
    public static final String integerKey = "integer";
    public static final String integerKey2 = "integer2";
    public static final String integerKey3 = "integer3";
    public static final String booleanKey = "boolean";
    public static final String booleanKey2 = "boolean2";
    public static final String stringKey = "string";
    public static final String stringKey2 = "string2";
    public static final String stringKey3 = "string3";
    public static final String beanKey = "bean";
    public static final String idKey = "id";
    public static final String serializableKey = "serializable";
    public static final String minuteKey = "minute";
    public static final String typeKey = "type";
    public static final String numberKey = "number";
}
