/*
 * Declares the registration and login callbacks that trackers report as analytics events.
 */
package analytics

interface RegistrationTracker {
    fun onRegistrationStarted()
    fun onRegistrationFinished()
    fun onLogin()
    fun onRegisterWithCei()
    fun onRegistrationComplete()
}
