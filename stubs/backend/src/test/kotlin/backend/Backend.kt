package backend

import app.config.urls.HostSetting
import com.squareup.moshi.Moshi
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.grpc.Context
import io.grpc.Contexts
import io.grpc.InsecureServerCredentials
import io.grpc.Metadata
import io.grpc.Server
import io.grpc.ServerCall
import io.grpc.ServerCallHandler
import io.grpc.ServerInterceptor
import io.grpc.ServerInterceptors
import io.grpc.ServerServiceDefinition
import io.grpc.okhttp.OkHttpServerBuilder
import java.net.InetSocketAddress
import java.net.URLDecoder

/**
 * Stand-in for the app's servers (test scope): one local HTTP server for the REST calls (the API,
 * the remote config fetch, the update check) and one gRPC server for the wallet and trade
 * services. It keeps its state in memory and computes each answer from it, starting from the data
 * files in stubs/backend/data. [start] points the app at it through the guru.backend setting
 * (app.config.urls.HostSetting), and gives it the CEI key through guru.cei.key. Each area of the app adds its calls in its own file, as an
 * [Area] registered in [areas].
 */
object Backend {

    /** The areas, one file each. */
    private val areas: List<Area> = listOf(StartArea, WalletArea, TradeArea, PreRegisterArea, StockDetailsArea, MarketListArea, BankArea, SuitabilityArea, TermsArea, PartnerArea, RegistrationArea, NotificationArea)

    private val routes = mutableListOf<Route>()
    private var http: HttpServer? = null
    private var grpc: Server? = null
    val moshi: Moshi = Moshi.Builder().build()

    /** Starts the servers once (later calls only reset the state) and returns the setting. */
    @Synchronized
    fun start(): String {
        reset()
        if (http == null) {
            routes.clear()
            areas.forEach { it.routes(Rest) }
            http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                createContext("/") { exchange -> exchange.use { serve(it) } }
                start()
            }
            grpc = OkHttpServerBuilder.forPort(InetSocketAddress("127.0.0.1", 0), InsecureServerCredentials.create())
                .apply { areas.flatMap { it.services() }.forEach { addService(ServerInterceptors.intercept(it, Caller)) } }
                .build().start()
        }
        // The CEI password goes out encrypted with the wallet area's public key.
        System.setProperty("guru.cei.key", WalletArea.ceiKey)
        return "127.0.0.1:${http!!.address.port}:${grpc!!.port}".also { System.setProperty("guru.backend", it) }
    }

    @Synchronized
    fun stop() {
        http?.stop(0)
        grpc?.shutdownNow()
        http = null
        grpc = null
        System.clearProperty("guru.backend")
        System.clearProperty("guru.cei.key")
    }

    /** Every area back to the state its data files give. */
    fun reset() = areas.forEach { it.reset() }

    /** Reads a data file of stubs/backend/data. */
    fun data(name: String): String =
        Backend::class.java.getResource("/backend/$name")!!.readText()

    /** The URL the app uses for [url] while the backend runs. */
    fun url(url: String) = HostSetting.url(url)

    private fun serve(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath.trimStart('/')
        val call = Call(
            exchange.requestMethod,
            path,
            exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }
                .associate { URLDecoder.decode(it.substringBefore("="), "UTF-8") to URLDecoder.decode(it.substringAfter("=", ""), "UTF-8") },
            exchange.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() },
            exchange.requestBody.readBytes().decodeToString(),
        )
        val (code, body) = try {
            val route = routes.firstOrNull { it.method == call.method && it.path.matches(path) }
                ?: throw Failure(404, "no such call: ${call.method} $path")
            call.params = route.path.matchEntire(path)!!.groupValues.drop(1)
            when (val result = route.handler(call)) {
                null, Unit -> 204 to null
                is String -> 200 to result
                is Redirect -> 302 to null.also { exchange.responseHeaders.add("Location", result.location) }
                else -> 200 to moshi.adapter(Any::class.java).toJson(result)
            }
        } catch (failure: Failure) {
            failure.code to moshi.adapter(Any::class.java).toJson(mapOf("error" to failure.message, "error_friendly" to failure.message))
        }
        val bytes = body?.toByteArray()
        if (bytes != null) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(code, bytes?.size?.toLong() ?: -1)
        bytes?.let { exchange.responseBody.write(it) }
    }

    private class Route(val method: String, val path: Regex, val handler: (Call) -> Any?)

    /** Where areas add their REST calls; "{name}" in a path matches one segment. */
    object Rest {
        fun get(path: String, handler: (Call) -> Any?) = add("GET", path, handler)
        fun post(path: String, handler: (Call) -> Any?) = add("POST", path, handler)
        fun put(path: String, handler: (Call) -> Any?) = add("PUT", path, handler)
        fun delete(path: String, handler: (Call) -> Any?) = add("DELETE", path, handler)
        private fun add(method: String, path: String, handler: (Call) -> Any?) {
            routes += Route(method, Regex(path.replace(Regex("\\{\\w+}"), "([^/]+)")), handler)
        }
    }

    /** A REST call as the server got it. */
    class Call(val method: String, val path: String, val query: Map<String, String>, val headers: Map<String, String>, val body: String) {
        var params: List<String> = emptyList()

        @Suppress("UNCHECKED_CAST")
        fun json(): Map<String, Any?> = moshi.adapter(Any::class.java).fromJson(body) as Map<String, Any?>

        /** The bearer token the call carries, if any. */
        val token: String? get() = headers["authorization"]?.removePrefix("bearer ")
    }

    /** Answers a REST call by sending the caller on to [location]. */
    class Redirect(val location: String)

    /** Answers a REST call (or a gRPC call, by the areas' own mapping) with an error. */
    class Failure(val code: Int, message: String) : Exception(message)

    /** The gRPC caller's token (metadata "authorization"), for the service handlers. */
    val grpcToken: Context.Key<String?> = Context.key("authorization")

    private object Caller : ServerInterceptor {
        private val authorization = Metadata.Key.of("authorization", Metadata.ASCII_STRING_MARSHALLER)
        override fun <Q, R> interceptCall(call: ServerCall<Q, R>, headers: Metadata, next: ServerCallHandler<Q, R>) =
            Contexts.interceptCall(Context.current().withValue(grpcToken, headers.get(authorization)), call, headers, next)
    }
}

/** One area of the app's backend: its REST calls, its gRPC services and its state. */
interface Area {
    fun routes(rest: Backend.Rest) {}
    fun services(): List<ServerServiceDefinition> = emptyList()

    /** Back to the state its data files give. */
    fun reset()
}
