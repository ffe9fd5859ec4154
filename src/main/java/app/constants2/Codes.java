package app.constants2;

/**
 * All four are compile-time constants, inlined into callers, so changing a value means recompiling
 * every user.
 */
public interface Codes {
    /**
     * Constant value 0
     */
    public static final int VALUE_ZERO = 0;

    /**
     * Constant value 1
     */
    public static final int VALUE_ONE = 1;
    /**
     * Constant value 2
     */
    public static final int VALUE_TWO = 2;
    /**
     * Alias for VALUE_TWO
     */
    public static final int VALUE_TWO_ALIAS = VALUE_TWO; // Note: This is actually the same as VALUE_TWO
}
