/*
 * A TraversableNode that owns a MenuState created together with the node.
 */
package contextmenu;

import nodes.TraversableNode;

public final class MenuOwnerNode extends TraversableNode {
    public final MenuState menuState = new MenuState();

    public MenuOwnerNode(TraversableNode parent) {
        super(parent);
    }
}
