/*
 * Sends a request through the installed plugins and then the engine. Plugins run in install order
 * and may rewrite the request before the engine sees it. The request's execution context is
 * completed after the engine returns.
 */
package calls;

import functions.UnaryFunction;
import java.util.ArrayList;
import java.util.HashMap;
import jobs.CompletableTask;
import plugins.ClientPlugin;

public final class CallClient {
    // The engine turns a request into a response body.
    public final UnaryFunction engine;
    public final CompletableTask engineJob = new CompletableTask();
    public final HashMap configs = new HashMap();
    public final ArrayList plugins = new ArrayList();

    public CallClient(UnaryFunction engine) {
        this.engine = engine;
    }

    public void install(ClientPlugin plugin) {
        plugins.add(plugin);
        // The configuration is built once per install. Installing the same key twice keeps both
        // plugins but overwrites the earlier configuration.
        configs.put(plugin.key, plugin.createConfiguration.get());
    }

    public CallResult execute(CallRequest request) {
        // Set before the plugins run, because a plugin body reads configs through request.client.
        request.client = this;
        for (int i = 0; i < plugins.size(); i++) {
            ((ClientPlugin) plugins.get(i)).body.invoke(request);
        }
        Object body = engine.invoke(request);
        request.executionContext.complete();
        return new CallResult(request, body);
    }
}
