/*
 * The kind tags a Descriptor can carry.
 */
package descriptors;

public enum SerialKinds {
    VALUE, OPEN, STRING
}
