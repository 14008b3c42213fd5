package app.form

/**
 * Structure that represents a field and have the features of [ValidatedField]
 */
interface InputItem : ValidatedField {
    /**
     * May return null when the field holds no text.
     */
    fun currentText(): String?

    fun changeText(value: String)
}
