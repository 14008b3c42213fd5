/*
 * The base GraphQL exception, with a message and an optional underlying cause.
 */
package br.com.midalia.idealctvmsdk

open class MidaLiaSdkGraphQLError : Exception {
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
