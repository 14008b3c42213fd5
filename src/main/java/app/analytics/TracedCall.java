package app.analytics;

/**
 * Discriminator for call state
 */
public enum TracedCall {

    /** {@link URLConnection#getInputStream()} call */
    getInputStream,

    /** {@link URLConnection#getOutputStream()} call */
    getOutputStream,

    /** {@link HttpURLConnection#getResponseCode()} call */
    getResponseCode,

    /**
     * HttpTracer never reports execute or enqueue.
     */
    execute,

    enqueue
}
