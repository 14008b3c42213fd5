/*
 * A plain message-carrying exception that lets SDK lifecycle events be recorded as Crashlytics
 * reports.
 */
package app.otp

class SdkException(message: String) : java.lang.Exception(message)
