/*
 * A thread-safe holder of one value that supports conditional updates.
 */
package flows;

public final class MutableStateValue {
    private Object value;

    public MutableStateValue(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return value;
    }

    /**
     * A null expected value always succeeds. Otherwise the update applies only when expected
     * equals the current value; for example, with Idle current, expecting ShuttingDown returns
     * false.
     */
    public synchronized boolean updateState(Object expected, Object value) {
        if (expected != null && !expected.equals(this.value)) {
            return false;
        }
        this.value = value;
        return true;
    }

    public boolean compareAndSet(Object expect, Object update) {
        return updateState(expect, update);
    }
}
