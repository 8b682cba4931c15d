/*
 * Declares no members; instances serve only as references, as in GestureHandler.
 */
package selection;

public class SelectionManager {
}
