/*
 * Internal MidaLiaSdkError subclass carrying the fixed identifier "stateNotInitialized".
 */
package br.com.midalia.idealctvmsdk

internal class MidaLiaSdkStateNotInitialized : MidaLiaSdkError("stateNotInitialized")
