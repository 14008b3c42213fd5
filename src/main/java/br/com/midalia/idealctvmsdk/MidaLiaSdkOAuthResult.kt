package br.com.midalia.idealctvmsdk

/**
 * This class holds the result of an OAuth operation performed by MidaLiaSdk.
 */
class MidaLiaSdkOAuthResult(
    val success: MidaLiaSdkOAuthToken?,
    val failure: MidaLiaSdkOAuthError?
) {

    /**
     * If both fields are set, success takes precedence.
     */
    override fun toString(): String {
        return when {
            this.success != null -> "Success $success"
            this.failure != null -> "Failure $failure"
            else -> "success and failure are null"
        }
    }

}
