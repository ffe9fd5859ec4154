package app.mtop.client;

import java.util.Map;
import java.util.Set;

/**
 * Contract for recording metric values and registering metric sets.
 */

public interface RequestTracker {

    /**
     * Records metric values together with their dimension values.
     *
     * @param dims      dimension values
     * @param measures  numeric metric values
     */
    void recordMetrics(String namespace, String constants, Map<String, String> dims, Map<String, Double> measures);

    /**
     * Records two sets of keys under a namespace and name.
     */
    void recordSets(String namespace, String name, Set<String> startedSources, Set<String> committedSources,
                    boolean expectAll);
}
