// Stand-in for Firebase Remote Config (not served by the registries here): a config value, with the members the app calls.
package com.google.firebase.remoteconfig

interface FirebaseRemoteConfigValue {
    fun asString(): String
    fun asBoolean(): Boolean
    fun asLong(): Long
    fun asDouble(): Double
}
