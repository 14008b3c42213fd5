/*
 * Models a validation outcome as Valid, Empty, or Invalid with a message and optional metadata.
 */
package app.form

sealed class ValidationResult {
    object Valid : ValidationResult()
    data class Invalid(val message: String, val metadata: String? = null) : ValidationResult() {
        override fun toString(): String = "error(message=$message, metadata=$metadata)"
    }
    object Empty : ValidationResult()

    /**
     * Only Invalid is copied with the new metadata; Valid and Empty are returned unchanged.
     */
    fun withData(newData: String): ValidationResult {
        return when (this) {
            is Invalid -> Invalid(this.message, newData)
            else -> this
        }
    }
}
