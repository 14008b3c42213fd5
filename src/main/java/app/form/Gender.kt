package app.form

/**
 * Each constant's value equals its name.
 */
enum class Gender(val value: String) {

    MALE("MALE"),
    FEMALE("FEMALE"),
}
