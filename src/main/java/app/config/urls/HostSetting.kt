/*
 * Reads one system property and, when it is present, replaces URLs, hosts and gRPC ports with its
 * parts. URLs that do not start with http or https pass through unchanged.
 */
package app.config.urls

/**
 * The one setting that points every host of the app at another server, such as the stand-in
 * backend on this machine: the system property "guru.backend" = "<host>:<http port>:<grpc port>".
 * Unset, every URL and host keeps the value the code gives it.
 */
object HostSetting {

    /**
     * Read afresh on every access, so a property change takes effect on the next call. Example:
     * "host:8080:9090" splits into host, 8080 and 9090.
     */
    private val backend: List<String>? get() = System.getProperty("guru.backend")?.split(":")

    /** True while the setting is given; the stand-in serves gRPC in plaintext. */
    val isSet: Boolean get() = backend != null

    /** Keeps the path of [url] and replaces its scheme, host and port with the server's. */
    fun url(url: String): String =
        backend?.let { url.replaceFirst(Regex("^https?://[^/]+"), "http://${it[0]}:${it[1]}") } ?: url

    fun host(host: String): String = backend?.get(0) ?: host

    /**
     * A value with fewer than three parts throws IndexOutOfBoundsException here, and a non-numeric
     * third part throws NumberFormatException.
     */
    fun grpcPort(port: Int): Int = backend?.get(2)?.toInt() ?: port
}
