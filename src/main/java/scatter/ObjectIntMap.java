/*
 * A HashMap subtype with no added behavior, used to map objects to int tokens.
 */
package scatter;

import java.util.HashMap;

public class ObjectIntMap extends HashMap {
}
