/*
 * An edit with no fields; its type alone identifies it.
 */
package input;

public final class FinishComposingEdit extends EditOperation {
}
