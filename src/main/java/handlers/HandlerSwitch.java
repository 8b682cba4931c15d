/*
 * A plugin body that acts on a CallRequest according to its kind. Kind 27 encodes a String body as
 * bytes in the configured charset and sets a matching Content-Type header. Any other kind
 * registers a SwitchFunction handler on the client's engine job, then registers a second one on
 * the request's execution context that holds the first registration.
 */
package handlers;

import app.http.plugin.HttpPlainTextDefaults;
import app.http.plugin.SwitchFunction;
import base.UnitValue;
import calls.CallRequest;
import functions.UnaryFunction;
import java.nio.charset.Charset;
import jobs.DisposableTask;

public final class HandlerSwitch implements UnaryFunction {
    public final int kind;

    public HandlerSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        CallRequest request = (CallRequest) obj;
        switch (this.kind) {
            case 27:
                // Bodies that are not Strings pass through untouched, so once a body has been
                // encoded to bytes it is not encoded again.
                if (request.body instanceof String) {
                    // The charset is the configuration that CallClient.install stored under the
                    // plugin's key.
                    Charset charset = (Charset) request.client.configs.get("HttpPlainText");
                    HttpPlainTextDefaults.logger.log("Sending request body to " + request.url + " as text/plain with charset " + charset);
                    request.body = ((String) request.body).getBytes(charset);
                    request.headers.put("Content-Type", "text/plain; charset=" + charset);
                }
                return UnitValue.INSTANCE;
            default:
                // Both registrations return at once; each handler runs when its task finishes, or
                // immediately if that task has already finished.
                DisposableTask handle = request.client.engineJob.invokeOnCompletion(new SwitchFunction(0, request.executionContext));
                request.executionContext.invokeOnCompletion(new SwitchFunction(1, handle));
                return UnitValue.INSTANCE;
        }
    }
}
