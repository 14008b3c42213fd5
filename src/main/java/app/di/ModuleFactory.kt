/*
 * Provides four kinds of objects through a single Provider<Any>. Each public constructor pairs one
 * module type with a fixed kind tag, and get switches on that tag: 0 gives a dispatcher provider,
 * 1 gives SDK endpoints, 2 gives the build type string and 3 gives the module's database. Callers
 * must cast the result to the type their kind yields.
 */
package app.di

import app.build.BuildConfigModule
import app.database.DatabaseModule
import app.ideal.IdealSdkModule
import app.theme.DefaultDispatcherProvider
import app.theme.DispatcherProvider
import br.com.midalia.idealctvmsdk.MidaLiaSdkEndpoints
import java.util.Objects
import javax.inject.Provider

/**
 * Private, so kind and source are only ever set through the four constructors below. This keeps
 * kind within 0 to 3 and matched to the source's type, and that pairing is what lets the casts in
 * get succeed.
 */
class ModuleFactory private constructor(
    val kind: Int,
    val source: Any,
) : Provider<Any> {

    constructor(source: ThemeModule) : this(0, source)

    constructor(source: IdealSdkModule) : this(1, source)

    constructor(source: BuildConfigModule) : this(2, source)

    constructor(source: DatabaseModule) : this(3, source)

    /**
     * Builds or fetches a value on every call; nothing is cached in this object. For example,
     * ModuleFactory(databaseModule).get() has kind 3 and falls to the else branch.
     */
    override fun get(): Any =
        when (kind) {
            0 -> provideTermsRepository(source as ThemeModule)
            // Builds a new MidaLiaSdkEndpoints on each call from a companion preset's oAuthUrl and
            // a gateway URL chosen by the buildType string.
            1 -> {
                source as IdealSdkModule
                val buildType = "release"
                if (buildType == "debug") {
                    val endpoints = MidaLiaSdkEndpoints(
                        MidaLiaSdkEndpoints.Companion.uat.oAuthUrl,
                        "https://gw-api.uat.idealtech.services"
                    )
                    endpoints
                } else {
                    val endpoints = MidaLiaSdkEndpoints(
                        MidaLiaSdkEndpoints.Companion.prod.oAuthUrl,
                        "https://obx-api.idealtech.services"
                    )
                    endpoints
                }
            }
            2 -> {
                // The bare cast only checks the source type and would throw ClassCastException on
                // a mismatch. The branch returns the fixed string "release", typed as Any.
                source as BuildConfigModule
                "release"
            }
            else -> {
                val module = source as DatabaseModule
                // If the module's database is null, this throws NullPointerException with this
                // message instead of handing null to the caller.
                Objects.requireNonNull(module.database, "Cannot return null from a non-@Nullable @Provides method")
            }
        }

    companion object {
        /**
         * JvmStatic makes it callable as a static method from Java. It creates a fresh
         * DefaultDispatcherProvider on each call, so kind 0 never shares an instance across get
         * calls.
         */
        @JvmStatic
        fun provideTermsRepository(module: ThemeModule): DispatcherProvider =
            DefaultDispatcherProvider()
    }
}
