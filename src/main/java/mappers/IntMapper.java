/*
 * Maps an int index to an object.
 */
package mappers;

public interface IntMapper {
    Object map(int index);
}
