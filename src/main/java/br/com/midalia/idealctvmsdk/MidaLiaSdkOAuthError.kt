package br.com.midalia.idealctvmsdk

/**
 * errors raised during authorization
 */

/**
 * General authorization error
 */
open class MidaLiaSdkOAuthError : Exception {
    constructor() : super()

    constructor(message: String?) : super(message)

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    companion object {
        // The tag is taken from MidaLiaSdkHandle, not this class, so messages share the handle's
        // tag.
        private val TAG = MidaLiaSdkHandle::class.simpleName

        public fun getTAGValue() = TAG
    }
}
