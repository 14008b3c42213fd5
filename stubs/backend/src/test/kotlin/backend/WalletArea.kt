package backend

import com.google.protobuf.MessageLite
import io.grpc.MethodDescriptor
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.protobuf.lite.ProtoLiteUtils
import io.grpc.stub.ServerCalls
import java.security.KeyPairGenerator
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Cipher
import vc.com.guru.wallet.BrokersOuterClass
import vc.com.guru.wallet.Cei
import vc.com.guru.wallet.SyncOuterClass
import vc.com.guru.wallet.WalletOperationOuterClass
import vc.com.guru.wallet.WalletOuterClass
import vc.com.guru.wallet.WalletServiceOuterClass

/**
 * The portfolio: each customer's transactions (data/wallets.json) and the market's daily closes
 * (data/market.json), from which the wallet (gRPC wallet.WalletService/GetWallet) and its
 * profitability by period (REST v1/profitability/portfolio/{period}, fractions) are computed. A customer links
 * a CEI account (DoPrivoNo) with the CPF and the CEI password of data/cei.json, the password
 * encrypted with the public key of [ceiKey]; a linked wallet is synced (DoCeiSync) when asked.
 */
object WalletArea : Area {

    class Transaction(val ticker: String, val side: Int, val quantity: Long, val price: Double, val costs: Double,
                      val id: Long = 0, val brokerCode: Long = 0, val brokerage: Double = 0.0, val otherCosts: Double = 0.0, val date: String = "")
    class Position(val ticker: String, val quantity: Long, val averagePrice: Double)

    /** Daily closes by ticker, oldest first; the last one is today's price. */
    lateinit var closes: Map<String, List<Double>>
    lateinit var transactions: MutableMap<String, MutableList<Transaction>>
    private var lastId = 0L

    /** The key pair the CEI password is encrypted with; the app gets the public half (guru.cei.key). */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()
    val ceiKey: String = Base64.getEncoder().encodeToString(keys.public.encoded)

    /** CEI passwords by CPF, and the time each customer's linked CEI account was last synced. */
    lateinit var ceiAccounts: Map<String, String>
    val ceiSynced = mutableMapOf<String, String>()

    /** The brokers a transaction may name: code to (name, social name); the first two are the top rated. */
    val brokers = linkedMapOf(308L to ("CLEAR" to "Clear Corretora"), 3L to ("XP" to "XP Investimentos"), 90L to ("EASYNVEST" to ""))

    @Suppress("UNCHECKED_CAST")
    override fun reset() {
        lastId = 0
        ceiSynced.clear()
        ceiAccounts = Backend.moshi.adapter(Map::class.java).fromJson(Backend.data("cei.json")) as Map<String, String>
        val market = Backend.moshi.adapter(List::class.java).fromJson(Backend.data("market.json")) as List<Map<String, Any>>
        closes = market.associate { it["ticker"] as String to it["closes"] as List<Double> }
        val wallets = Backend.moshi.adapter(Map::class.java).fromJson(Backend.data("wallets.json")) as Map<String, List<Map<String, Any>>>
        transactions = wallets.mapValues { (_, list) ->
            list.map {
                Transaction(it["ticker"] as String, (it["side"] as Double).toInt(), (it["quantity"] as Double).toLong(), it["price"] as Double,
                    it["brokerage"] as Double + it["other_costs"] as Double, ++lastId, (it["broker_code"] as Double).toLong(),
                    it["brokerage"] as Double, it["other_costs"] as Double, it["date"] as String)
            }.toMutableList()
        }.toMutableMap()
    }

    /** Sales lower the quantity and keep the average price; purchases average in with their costs. */
    fun positions(customer: String): List<Position> =
        transactions[customer].orEmpty().groupBy { it.ticker }.map { (ticker, list) ->
            var quantity = 0L
            var cost = 0.0
            list.forEach {
                if (it.side == 1) { cost += it.quantity * it.price + it.costs; quantity += it.quantity }
                else { cost -= it.quantity * (cost / quantity); quantity -= it.quantity }
            }
            Position(ticker, quantity, if (quantity == 0L) 0.0 else cost / quantity)
        }.filter { it.quantity > 0 }

    private fun price(ticker: String) = closes[ticker]?.last() ?: 0.0

    fun wallet(customer: String): WalletOuterClass.Wallet {
        val positions = positions(customer)
        return WalletOuterClass.Wallet.newBuilder()
            .setLastUpdate(LocalDate.now().toString())
            .setTotalCost(positions.sumOf { it.quantity * it.averagePrice })
            .setCloseBalance(positions.sumOf { it.quantity * price(it.ticker) })
            .addAllOperations(positions.map {
                WalletOuterClass.Operation.newBuilder().setTicker(it.ticker).setQuantity(it.quantity)
                    .setClosingPrice(price(it.ticker)).setAveragePrice(it.averagePrice).build()
            })
            .setSyncState(sync(customer))
            .setNeedsReview(forReview(customer).isNotEmpty())
            .build()
    }

    private val days = mapOf("" to 2, "1m" to 22, "3m" to 66, "1a" to 252, "ytd" to LocalDate.now().dayOfYear, "all" to Int.MAX_VALUE)

    /** The portfolio's value, result and profitability on each day of [period], with its positions. */
    private fun profitability(customer: String, period: String): Map<String, Any?> {
        val positions = positions(customer)
        val cost = positions.sumOf { it.quantity * it.averagePrice }
        val count = minOf(days[period] ?: throw Backend.Failure(404, "no such period: $period"), closes.values.minOf { it.size } - 1)
        // The history ends at the previous close: the app adds today's change to its last point.
        val balance = (count + 1 downTo 2).map { back -> positions.sumOf { it.quantity * closes.getValue(it.ticker).let { c -> c[c.size - back] } } }
        val result = balance.map { it - cost }
        val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault())
        // A position with no cost yet (imported, not reviewed) has no profitability of its own.
        val byStock = positions.filter { it.averagePrice > 0 }.associate { it.ticker to (price(it.ticker) / it.averagePrice - 1) * 100 }
        return mapOf(
            "wallet" to mapOf("total-cost" to cost, "position" to positions.map { mapOf("ticker" to it.ticker, "quantity" to it.quantity, "average-price" to it.averagePrice) }),
            "accumulated" to if (cost == 0.0) 0.0 else positions.sumOf { it.quantity * price(it.ticker) } / cost - 1,
            "most-profitable-stock" to (byStock.maxByOrNull { it.value }?.key ?: ""),
            "most-profitable-stock-value" to (byStock.values.maxOrNull() ?: 0.0),
            "less-profitable-stock" to (byStock.minByOrNull { it.value }?.key ?: ""),
            "less-profitable-stock-value" to (byStock.values.minOrNull() ?: 0.0),
            "historic" to mapOf(
                "timestamp" to (count downTo 1).map { today.minusDays(it.toLong()).toEpochSecond() },
                "result" to result,
                "profitability" to result.map { if (cost == 0.0) 0.0 else it / cost },
                "balance" to balance,
            ),
            "points" to count,
        )
    }

    override fun routes(rest: Backend.Rest) {
        // Clearing the wallet: every transaction of the customer goes.
        rest.delete("v1/users/wallet") { call -> transactions.remove(StartArea.customer(call.token).code); null }
        rest.get("v1/profitability/portfolio/{period}") { call -> profitability(StartArea.customer(call.token).code, call.params[0]) }
        rest.get("v1/profitability/portfolio/") { call -> profitability(StartArea.customer(call.token).code, "") }
    }

    override fun services(): List<ServerServiceDefinition> = listOf(
        ServerServiceDefinition.builder("wallet.WalletService")
            .addMethod(unary("GetWallet", WalletServiceOuterClass.Empty.getDefaultInstance(), WalletServiceOuterClass.GetWalletResponse.getDefaultInstance())) { _: MessageLite ->
                WalletServiceOuterClass.GetWalletResponse.newBuilder().setCustomerWallet(wallet(grpcCustomer())).build()
            }
            .addMethod(unary("AddOperation", WalletOperationOuterClass.WalletOperation.getDefaultInstance(), WalletServiceOuterClass.GetWalletResponse.getDefaultInstance())) { operation ->
                val customer = grpcCustomer()
                transactions.getOrPut(customer) { mutableListOf() } += transaction(operation, ++lastId)
                WalletServiceOuterClass.GetWalletResponse.newBuilder().setCustomerWallet(wallet(customer)).build()
            }
            .addMethod(unary("UpdateOperation", WalletOperationOuterClass.WalletOperationHistory.getDefaultInstance(), WalletServiceOuterClass.GetWalletResponse.getDefaultInstance())) { history ->
                val customer = grpcCustomer()
                val list = transactions[customer].orEmpty().toMutableList()
                val index = list.indexOfFirst { it.id == history.id }
                if (index < 0) throw Status.NOT_FOUND.withDescription("no operation ${history.id}").asRuntimeException()
                list[index] = transaction(history.operation, history.id)
                transactions[customer] = list
                WalletServiceOuterClass.GetWalletResponse.newBuilder().setCustomerWallet(wallet(customer)).build()
            }
            .addMethod(unary("DeleteOperation", WalletOperationOuterClass.WalletOperationHistory.getDefaultInstance(), WalletServiceOuterClass.GetWalletResponse.getDefaultInstance())) { history ->
                val customer = grpcCustomer()
                if (transactions[customer]?.removeIf { it.id == history.id } != true) throw Status.NOT_FOUND.withDescription("no operation ${history.id}").asRuntimeException()
                WalletServiceOuterClass.GetWalletResponse.newBuilder().setCustomerWallet(wallet(customer)).build()
            }
            .addMethod(unary("GetOperationHistory", WalletServiceOuterClass.String.getDefaultInstance(), WalletServiceOuterClass.GetOperationHistoryResponse.getDefaultInstance())) { ticker ->
                WalletServiceOuterClass.GetOperationHistoryResponse.newBuilder().addAllOperationHistory(
                    transactions[grpcCustomer()].orEmpty().filter { it.ticker == ticker.value }.map { t ->
                        val broker = brokers[t.brokerCode]
                        WalletOperationOuterClass.WalletOperationHistory.newBuilder().setId(t.id).setOperation(
                            WalletOperationOuterClass.WalletOperation.newBuilder().setTicker(t.ticker).setSide(t.side.toLong()).setQuantity(t.quantity)
                                .setPrice(t.price).setBrokerage(t.brokerage).setOtherCosts(t.otherCosts).setDate(t.date).setBrokerCode(t.brokerCode)
                                .setBrokerName(broker?.first ?: "").setBrokerSocialName(broker?.second ?: "").build()
                        ).build()
                    }
                ).build()
            }
            .addMethod(unary("GetOperationsForReview", WalletServiceOuterClass.Empty.getDefaultInstance(), WalletServiceOuterClass.GetOperationsForReviewResponse.getDefaultInstance())) { _: MessageLite ->
                WalletServiceOuterClass.GetOperationsForReviewResponse.newBuilder().addAllTickers(forReview(grpcCustomer())).build()
            }
            .addMethod(unary("UpdateReviewedOperation", WalletServiceOuterClass.UpdateReviewedOperationRequest.getDefaultInstance(), WalletServiceOuterClass.Empty.getDefaultInstance())) { request ->
                val customer = grpcCustomer()
                if (request.ticker !in forReview(customer)) throw Status.NOT_FOUND.withDescription("nothing to review for ${request.ticker}").asRuntimeException()
                transactions[customer] = transactions.getValue(customer).map {
                    if (it.ticker == request.ticker && it.price == 0.0) Transaction(it.ticker, it.side, it.quantity, request.averagePrice, it.costs, it.id, it.brokerCode, it.brokerage, it.otherCosts, it.date) else it
                }.toMutableList()
                WalletServiceOuterClass.Empty.getDefaultInstance()
            }
            .addMethod(unary("GetBrokers", WalletServiceOuterClass.Empty.getDefaultInstance(), WalletServiceOuterClass.GetBrokersResponse.getDefaultInstance())) { _: MessageLite ->
                val all = brokers.map { (code, names) -> BrokersOuterClass.Broker.newBuilder().setCode(code).setBrokerName(names.first).setSocialName(names.second).build() }
                WalletServiceOuterClass.GetBrokersResponse.newBuilder().setBrokers(
                    BrokersOuterClass.Brokers.newBuilder().addAllTopRatedList(all.take(2)).addAllBrokerList(all.drop(2)).build()
                ).build()
            }
            .addMethod(unary("DoPrivoNo", Cei.PrivoNo.getDefaultInstance(), WalletServiceOuterClass.DoPrivoNoResponse.getDefaultInstance())) { login ->
                val customer = grpcCustomer()
                val password = Cipher.getInstance("RSA/ECB/PKCS1Padding").run {
                    init(Cipher.DECRYPT_MODE, keys.private)
                    doFinal(login.encryptedPassword.toByteArray()).decodeToString()
                }
                val own = StartArea.customers.getValue(customer).document == login.documentNumber
                if (own && ceiAccounts[login.documentNumber] == password) ceiSynced[customer] = now()
                WalletServiceOuterClass.DoPrivoNoResponse.newBuilder().setSync(
                    if (customer in ceiSynced) sync(customer) else SyncOuterClass.Sync.newBuilder().setState(SyncOuterClass.Sync.State.INVALID).build()
                ).build()
            }
            .addMethod(unary("DoCeiSync", WalletServiceOuterClass.Empty.getDefaultInstance(), WalletServiceOuterClass.DoPrivoNoResponse.getDefaultInstance())) { _: MessageLite ->
                val customer = grpcCustomer()
                if (customer in ceiSynced) ceiSynced[customer] = now()
                WalletServiceOuterClass.DoPrivoNoResponse.newBuilder().setSync(sync(customer)).build()
            }
            .build()
    )

    private fun now() = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))

    /** UPDATED at the last sync once a CEI account is linked, UNREGISTERED before. */
    private fun sync(customer: String) = SyncOuterClass.Sync.newBuilder().apply {
        ceiSynced[customer]?.let { setState(SyncOuterClass.Sync.State.UPDATED).setDate(it) } ?: setState(SyncOuterClass.Sync.State.UNREGISTERED)
    }.build()

    /** Tickers with an imported transaction that has no price yet, which the customer must review. */
    fun forReview(customer: String) = transactions[customer].orEmpty().filter { it.price == 0.0 }.map { it.ticker }.distinct()

    /** A transaction from the app's operation; an unknown broker is refused. */
    private fun transaction(operation: WalletOperationOuterClass.WalletOperation, id: Long): Transaction {
        if (operation.brokerCode !in brokers) throw Status.INVALID_ARGUMENT.withDescription("no broker ${operation.brokerCode}").asRuntimeException()
        return Transaction(operation.ticker, operation.side.toInt(), operation.quantity, operation.price, operation.brokerage + operation.otherCosts,
            id, operation.brokerCode, operation.brokerage, operation.otherCosts, operation.date)
    }

    /** The signed-in customer of the gRPC call; UNAUTHENTICATED otherwise. */
    fun grpcCustomer(): String = try {
        StartArea.customer(Backend.grpcToken.get()).code
    } catch (e: Backend.Failure) {
        throw Status.UNAUTHENTICATED.withDescription(e.message).asRuntimeException()
    }
}

/** A unary method of [service]'s protocol with the app's messages, answered by [handler]. */
fun <Q : MessageLite, R : MessageLite> unary(name: String, request: Q, response: R, service: String = "wallet.WalletService"): MethodDescriptor<Q, R> =
    MethodDescriptor.newBuilder<Q, R>().setType(MethodDescriptor.MethodType.UNARY)
        .setFullMethodName(MethodDescriptor.generateFullMethodName(service, name))
        .setRequestMarshaller(ProtoLiteUtils.marshaller(request)).setResponseMarshaller(ProtoLiteUtils.marshaller(response)).build()

fun <Q, R> ServerServiceDefinition.Builder.addMethod(method: MethodDescriptor<Q, R>, handler: (Q) -> R): ServerServiceDefinition.Builder =
    addMethod(method, ServerCalls.asyncUnaryCall { request, observer ->
        try {
            observer.onNext(handler(request))
            observer.onCompleted()
        } catch (e: Exception) {
            observer.onError(e)
        }
    })
