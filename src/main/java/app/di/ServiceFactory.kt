/*
 * Creates either a TrackingManager or a MidaLiaSdkHandle, picked by an index that the public
 * constructor fixes from the source's type. Each get call asks both providers for values again and
 * returns a new object. The second provider is untyped, so its value is cast inside get. A
 * provider of the wrong type therefore fails with ClassCastException at get, not at construction.
 */
package app.di

import android.content.Context
import android.net.Uri
import app.ideal.IdealSdkModule
import app.inject.ValueProvider
import app.tracking.TrackingManager
import app.tracking.UserTracker
import br.com.midalia.idealctvmsdk.MidaLiaSdkEndpoints
import br.com.midalia.idealctvmsdk.MidaLiaSdkHandle

class ServiceFactory private constructor(
    val index: Int,
    val source: Any,
    val contextProvider: ValueProvider<Context>,
    val secondaryProvider: ValueProvider<*>,
) : ValueProvider<Any> {

    constructor(
        source: TextViewEntity,
        contextProvider: ValueProvider<Context>,
        secondaryProvider: ValueProvider<*>,
    ) : this(0, source, contextProvider, secondaryProvider)

    constructor(
        source: IdealSdkModule,
        contextProvider: ValueProvider<Context>,
        secondaryProvider: ValueProvider<*>,
    ) : this(1, source, contextProvider, secondaryProvider)

    /**
     * Index 0 comes only from the TextViewEntity constructor and builds tracking. Every other
     * index comes from the IdealSdkModule constructor and builds the SDK handle.
     */
    override fun get(): Any =
        when (index) {
            0 -> {
                source as TextViewEntity
                val context = contextProvider.get()
                val userTracker = secondaryProvider.get() as UserTracker
                TrackingManager(context, userTracker)
            }
            else -> {
                source as IdealSdkModule
                val context = contextProvider.get()
                val endpoints = secondaryProvider.get() as MidaLiaSdkEndpoints
                // Needs the context from the first provider and the endpoints from the second; the
                // handle also takes a fixed partner id string and a parsed callback Uri.
                MidaLiaSdkHandle(
                    context,
                    endpoints,
                    "YOUR_PARTNER_ID",
                    Uri.parse("https://brokerapp.example/ideal")
                )
            }
        }
}
