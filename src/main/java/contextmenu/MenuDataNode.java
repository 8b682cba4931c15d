/*
 * A TraversableNode that also holds a content function given at construction.
 */
package contextmenu;

import functions.UnaryFunction;
import nodes.TraversableNode;

public final class MenuDataNode extends TraversableNode {
    public final UnaryFunction content;

    public MenuDataNode(TraversableNode parent, UnaryFunction content) {
        super(parent);
        this.content = content;
    }
}
