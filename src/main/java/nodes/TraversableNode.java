/*
 * A tree node with a parent link, which is null at the root, and its own map of locals.
 */
package nodes;

import java.util.HashMap;

public class TraversableNode {
    public final TraversableNode parent;
    public final HashMap locals = new HashMap();

    public TraversableNode(TraversableNode parent) {
        this.parent = parent;
    }
}
