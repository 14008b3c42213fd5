/*
 * Holds one key pair, state_code paired with name.
 */
package app.form

object StateFieldKeys {
    val stateKeys = "state_code" to "name"
}
