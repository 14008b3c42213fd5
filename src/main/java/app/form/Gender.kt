package app.form

/**
 * Each constant's value equals its name.
 */
enum class Gender(val value: String) {

    MALE("MALE"),
    FEMALE("FEMALE"),
    ;

    /** The answer as the profile shows it. */
    val displayValue: String
        get() = when (this) {
            MALE -> "Masculino"
            FEMALE -> "Feminino"
        }
}
