package com.valsarex.lib_bluetooth;

/**
 * Handles a request of the bike game (a ClientKeys key), with the user data it carries or null.
 */
public interface GameClient {
    void handle(String key, UserInfoProvider provider);
}
