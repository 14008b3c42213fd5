/*
 * Holds whether an error was handled and the code to report.
 */
package br.com.midalia.idealctvmsdk

data class ErrorResult (val handled: Boolean, val errorCode: MidaLiaSdkErrorCodes?)
