package app.mtop.client;

import mtopsdk.mtop.common.k_2;

/**
 * Holds two shared k_2 references.
 */
public final class MtopClientHolder {

    /**
     * Volatile, so getters on any thread see the latest assigned reference.
     */
    private static volatile k_2 primaryClient;
    private static volatile k_2 secondaryClient;

    /**
     * @return the first k_2 instance, or null if not set
     */
    public static k_2 getPrimaryClient() {
        return primaryClient;
    }

    /**
     * @return the second k_2 instance, or null if not set
     */
    public static k_2 getSecondaryClient() {
        return secondaryClient;
    }
}
