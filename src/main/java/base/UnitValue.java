/*
 * A single-instance marker that callbacks and suppliers return when they have no result.
 */
package base;

public enum UnitValue {
    INSTANCE
}
