// Stand-in for OkHttp's Request under the name app/sync/ContactsDao's build() gives (http.HttpRequest): the URL,
// method, headers (the builder's name, value list, copied) and body that the builder holds.
package http;

import app.support.ResourceHandler;
import app.sync.ContactsDao;

import bodies.RequestPayload;

import java.util.ArrayList;
import java.util.List;

public final class HttpRequest {
    public final ParsedUrl url;
    public final String method;
    public final List<String> headers;
    public final RequestPayload body;

    public HttpRequest(ContactsDao builder) {
        url = (ParsedUrl) builder.url;
        method = (String) builder.queue;
        headers = new ArrayList<>((List<String>) ((ResourceHandler) builder.headers).target);
        body = (RequestPayload) builder.lock;
    }
}
