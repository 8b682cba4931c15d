/*
 * The abstract base of every edit operation given to EditApplier.
 */
package input;

public abstract class EditOperation {
}
