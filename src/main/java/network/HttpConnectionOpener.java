package network;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * Opens {@link HttpURLConnection} instances.
 */
public interface HttpConnectionOpener {

    /**
     * Opens a connection to the given location.
     *
     * @param location network location to connect to
     * @return the opened connection
     */
    HttpURLConnection openConnection(Uri location)
            throws IOException;
}
