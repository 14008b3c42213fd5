package br.com.midalia.idealctvmsdk

import kotlin.jvm.internal.Intrinsics

/**
 * This object is used to better handle optionals
 * @suppress
 */
object NullChecks {
    /**
     * Checks that each of the 3 values is not null.
     * It throws, naming the matching key, for the first null value found
     */
    @JvmStatic
    fun checkNotNullPairs(val1 : String?, key1: String?, val2 : String?, key2: String?, val3 : String?, key3 : String?) {
        Intrinsics.checkNotNullParameter(val1, key1)
        Intrinsics.checkNotNullParameter(val2, key2)
        Intrinsics.checkNotNullParameter(val3, key3)
    }
}
