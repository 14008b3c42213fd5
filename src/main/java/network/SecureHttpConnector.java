/*
 * Opens HttpURLConnection objects for android Uri values. It checks the Uri, converts it to
 * java.net.URL, opens and casts the connection, sets fixed timeouts and turns redirects off.
 * INSTANCE is one shared opener.
 */
package network;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.TimeUnit;

/**
 * Opens HTTPS-only connections with fixed timeouts and without following redirects.
 */
public final class SecureHttpConnector implements HttpConnectionOpener {

    public static final SecureHttpConnector INSTANCE = new SecureHttpConnector();

    /**
     * The timeouts are 15000 ms to connect and 10000 ms per read, kept as int because the
     * URLConnection setters take int milliseconds. The cast from long is exact for these sizes.
     */
    public static final int CONNECT_TIMEOUT_MS =
            (int) TimeUnit.SECONDS.toMillis(15);
    public static final int READ_TIMEOUT_MS =
            (int) TimeUnit.SECONDS.toMillis(10);

    @Override
    public HttpURLConnection openConnection(Uri location) throws IOException {
        f.b_2.d(location, "url must not be null");
        f.b_2.b("https".equals(location.getScheme()), "only https connections are permitted");

        // openConnection does not connect yet, so the timeouts and the redirect flag set below
        // take effect before any network traffic.
        URLConnection connection = new URL(location.toString()).openConnection();
        u8.a_2.i(connection);
        HttpURLConnection conn = (HttpURLConnection) connection;
        conn.setConnectTimeout(CONNECT_TIMEOUT_MS);
        conn.setReadTimeout(READ_TIMEOUT_MS);
        // With redirects off, a 3xx response reaches the caller as is, and this connection does
        // not follow it.
        conn.setInstanceFollowRedirects(false);
        return conn;
    }
}
