/*
 * A HashSet subtype that adds no behavior of its own.
 */
package scatter;

import java.util.HashSet;

public class ObjectSet extends HashSet {
}
