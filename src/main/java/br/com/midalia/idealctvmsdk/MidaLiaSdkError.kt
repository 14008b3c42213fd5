/*
 * Open exception that carries only a message, so subclasses can extend it.
 */
package br.com.midalia.idealctvmsdk

open class MidaLiaSdkError(message: String): Exception(message)
