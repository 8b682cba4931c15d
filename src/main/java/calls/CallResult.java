/*
 * Pairs the engine's response body with the request that produced it; the request is reached
 * through the request accessor.
 */
package calls;

public final class CallResult {
    private final CallRequest request;
    public final Object body;

    public CallResult(CallRequest request, Object body) {
        this.request = request;
        this.body = body;
    }

    public CallRequest request() {
        return request;
    }
}
