/*
 * Holds the menu content and context passed to the last show call; both start null.
 */
package contextmenu;

import menu.MenuContent;

public final class MenuState {
    public MenuContent content;
    public Object context;

    public void show(MenuContent content, Object context) {
        this.content = content;
        this.context = context;
    }
}
