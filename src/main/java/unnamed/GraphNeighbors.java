/*
 * Static, raw-typed pass-throughs to a Guava Graph's predecessors and successors of a node.
 */
package unnamed;

import com.google.common.graph.Graph;

public abstract class GraphNeighbors {
    public static Iterable predecessors(Graph graph, Object obj) {
        return graph.predecessors(obj);
    }

    public static Iterable successors(Graph graph, Object obj) {
        return graph.successors(obj);
    }
}
