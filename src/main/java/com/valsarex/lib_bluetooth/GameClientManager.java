package com.valsarex.lib_bluetooth;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The game clients by name; a request for a name nobody registered goes nowhere.
 */
public class GameClientManager {

    private static final GameClientManager INSTANCE = new GameClientManager();
    private final Map<String, GameClient> clients = new ConcurrentHashMap<>();

    public static GameClientManager getInstance() {
        return INSTANCE;
    }

    public void registerClient(String name, GameClient client) {
        clients.put(name, client);
    }

    public GameClient getClient(String name) {
        return clients.get(name);
    }
}
