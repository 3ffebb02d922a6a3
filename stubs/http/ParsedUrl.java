// Stand-in for OkHttp's HttpUrl under the name app/sync/ContactsDao gives (http.ParsedUrl): a URL's scheme,
// canonical host, port and the rest (path, query, fragment) as given.
package http;

public final class ParsedUrl {
    public final String scheme;
    public final String host;
    public final int port;
    public final String rest;

    ParsedUrl(String scheme, String host, int port, String rest) {
        this.scheme = scheme;
        this.host = host;
        this.port = port;
        this.rest = rest;
    }

    @Override
    public String toString() {
        return scheme + "://" + host + ":" + port + rest;
    }
}
