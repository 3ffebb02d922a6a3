// Stand-in for OkHttp's HttpUrl.Builder under the name app/sync/ContactsDao gives (http.UrlParser): reads an http
// or https URL (one without scheme is resolved against the base by java.net.URI); parse returns OkHttp's result
// as its shrunk number: 1 success, 2 missing scheme, 3 unsupported scheme, 4 invalid port, 5 invalid host.
// Hosts go through the JDK's IDN to ASCII, in lower case.
package http;

import java.net.IDN;
import java.net.URI;
import java.util.Locale;

public final class UrlParser {
    private String scheme;
    private String host;
    private int port;
    private String rest;

    public int parse(ParsedUrl base, String input) {
        String text = input.trim();
        int start;
        if (text.regionMatches(true, 0, "https:", 0, 6)) {
            scheme = "https";
            start = 6;
        } else if (text.regionMatches(true, 0, "http:", 0, 5)) {
            scheme = "http";
            start = 5;
        } else if (text.matches("(?s)[a-zA-Z][a-zA-Z0-9+.-]*:.*")) {
            return 3;
        } else if (base != null) {
            try {
                return parse(null, URI.create(base.toString()).resolve(text).toString());
            } catch (IllegalArgumentException e) {
                return 5;
            }
        } else {
            return 2;
        }
        while (start < text.length() && (text.charAt(start) == '/' || text.charAt(start) == '\\')) {
            start++;
        }
        int end = start;
        while (end < text.length() && "/\\?#".indexOf(text.charAt(end)) == -1) {
            end++;
        }
        String hostPort = text.substring(Math.max(start, text.lastIndexOf('@', end - 1) + 1), end);
        String hostText = hostPort;
        port = "https".equals(scheme) ? 443 : 80;
        int colon = hostPort.lastIndexOf(':');
        if (colon > hostPort.lastIndexOf(']')) {
            hostText = hostPort.substring(0, colon);
            try {
                port = Integer.parseInt(hostPort.substring(colon + 1));
            } catch (NumberFormatException e) {
                return 4;
            }
            if (port < 1 || port > 65535) {
                return 4;
            }
        }
        try {
            host = hostText.startsWith("[") ? hostText.toLowerCase(Locale.US) : IDN.toASCII(hostText).toLowerCase(Locale.US);
        } catch (IllegalArgumentException e) {
            return 5;
        }
        if (host.isEmpty() || !host.startsWith("[") && host.matches("(?s).*[\\x00-\\x1f\\x7f #%/:?@\\[\\]\\\\].*")) {
            return 5;
        }
        rest = end < text.length() ? text.substring(end) : "/";
        return 1;
    }

    public ParsedUrl build() {
        return new ParsedUrl(scheme, host, port, rest);
    }
}
