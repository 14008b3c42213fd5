package br.com.midalia.idealctvmsdk

/**
 * Exposes the SDK handle to components that need it.
 */
interface MidaLiaSdkHost {

    /**
     * Getter for an [MidaLiaSdkHandle]
     */
    val idealSDKHandle: MidaLiaSdkHandle
}
