/*
 * An ArrayList subtype that adds no behavior of its own.
 */
package collections;

import java.util.ArrayList;

public class BaseCollection extends ArrayList {
}
