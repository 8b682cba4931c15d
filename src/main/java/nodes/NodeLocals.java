/*
 * Finds a local by walking from a node up through its parents. The nearest node holding the key
 * wins, even if its value is null, and null is returned when no node holds it.
 */
package nodes;

public final class NodeLocals {
    public static Object current(TraversableNode node, Object key) {
        for (TraversableNode n = node; n != null; n = n.parent) {
            if (n.locals.containsKey(key)) {
                return n.locals.get(key);
            }
        }
        return null;
    }
}
