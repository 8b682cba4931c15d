/*
 * An edit with no fields; its type alone identifies the operation.
 */
package input;

public final class DeleteAllEdit extends EditOperation {
}
