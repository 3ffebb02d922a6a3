// Stand-in for OkHttp's Util under another name (http.HttpUtil): its empty byte array.
package http;

public final class HttpUtil {
    public static final byte[] EMPTY_BYTES = new byte[0];

    private HttpUtil() {
    }
}
