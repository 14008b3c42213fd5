package br.com.midalia.idealctvmsdk

/**
 * A particular kind of an `GraphQLError` which reports errors that occur within the `errors` response property.
 */
class MidaLiaSdkGraphQLErrorResponseErrors(val graphqlErrors: List<MidaLiaSdkGraphQLResponseError>) :
    MidaLiaSdkGraphQLError(formatErrors(graphqlErrors)) {

    /**
     * Entry names are compared as strings against the server's extensions code, so renaming an
     * entry changes matching.
     */
    enum class MidaLiaSdkGraphQLErrorCodes {
        UNAUTHORIZED_ERROR
    }

    /**
     * Checks whether any of the GraphQL response errors is an unauthorized error.
     */
    fun isUnauthorizedError(): Boolean = graphqlErrors.any {
        // Errors without extensions never match.
        it.extensions?.code == MidaLiaSdkGraphQLErrorCodes.UNAUTHORIZED_ERROR.name
    }

    companion object {
        /**
         * Entries are concatenated with no separator. For example, two errors give "{message: a,
         * code: X}{message: b, code: null}". An empty list gives an empty message.
         */
        private fun formatErrors(errors: List<MidaLiaSdkGraphQLResponseError>) =
            errors.fold("") { acc, it ->
                "$acc{message: ${it.message}, code: ${it.extensions?.code ?: "null"}}"
            }
    }
}
