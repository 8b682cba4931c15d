/*
 * Sends one request through a client with the lifecycle and plain-text plugins installed and an
 * engine that echoes the body. It prints the content type and the decoded body the engine got,
 * then completes the engine job and prints a lazily built serializer's value element name.
 */
package app;

import app.http.plugin.HttpPlainTextDefaults;
import app.http.plugin.HttpRequestLifecycleDefaults;
import app.lifecycle.LazyDefaults;
import calls.*;
import descriptors.Descriptor;
import http.UrlInfo;
import serialization.BaseClassSerializer;

public class Example {
    public static void main(String[] args) throws Exception {
        // The engine hands back the body unchanged, so the printed bytes are exactly what the
        // plain-text plugin encoded.
        CallClient client = new CallClient(request -> ((CallRequest) request).body);
        client.install(HttpRequestLifecycleDefaults.plugin);
        client.install(HttpPlainTextDefaults.plugin);
        CallResult result = client.execute(new CallRequest(new UrlInfo("http://localhost/find?q=cats"), "Hello, engine"));
        System.out.println(result.request().headers.get("Content-Type"));
        System.out.println(new String((byte[]) result.body, "UTF-8"));
        client.engineJob.complete();
        System.out.println(((Descriptor) ((BaseClassSerializer) LazyDefaults.firstSerializer.getValue()).descriptor.elements.get(1)).name);
    }
}
