/*
 * An ArrayList subtype created with an initial capacity and adding no other behavior.
 */
package vector;

import java.util.ArrayList;

public final class GroupStack extends ArrayList {
    public GroupStack(int capacity) {
        super(capacity);
    }
}
