/*
 * Each entry's eventName is the suffix text itself, such as "_A".
 */
package vc.com.guru.app.welcome.aldavik

/**
 * The two versions of the welcome tour (A: sign-in required, B: optional); the suffix names its analytics events.
 */
enum class WelcomeScreenVersion(val eventName: String) {
    SUFFIX_WELCOME_A("_A"),
    SUFFIX_WELCOME_B("_B")
}
