/*
 * Carries one outgoing call: the URL, a body that plugins may replace, mutable headers, a
 * completion task for this request, and the client that CallClient.execute sets.
 */
package calls;

import http.UrlInfo;
import java.util.HashMap;
import jobs.CompletableTask;

public final class CallRequest {
    public final UrlInfo url;
    public Object body;
    public final HashMap headers = new HashMap();
    public final CompletableTask executionContext = new CompletableTask();
    public CallClient client;

    public CallRequest(UrlInfo url, Object body) {
        this.url = url;
        this.body = body;
    }
}
