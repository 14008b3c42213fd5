/*
 * An OAuth error subclass built with the fixed string "failedToInitializeTheSdk".
 */
package br.com.midalia.idealctvmsdk

class MidaLiaSdkFailedToInitializeTheSdk : MidaLiaSdkOAuthError("failedToInitializeTheSdk")
