package app.form

/**
 * Capitalization hint for the keyboard. NONE suits numeric or currency input.
 */
enum class AutoCapitalize {
    NONE,           // Don't auto-capitalize
    WORDS,          // Capitalize first letter of each word
    SENTENCES,      // Capitalize first letter of each sentence
    ALL_CHARACTERS  // Capitalize all characters
}
