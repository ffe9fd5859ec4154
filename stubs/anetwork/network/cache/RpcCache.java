// Stand-in for the ANetwork RPC cache entry (anetwork.network.cache; not served by any registry).
// The project keeps it as a type only.
package anetwork.network.cache;

public class RpcCache {
}
