/*
 * A mutable list of menu items that starts empty.
 */
package menu;

import java.util.ArrayList;

public final class MenuContent {
    public final ArrayList items = new ArrayList();
}
