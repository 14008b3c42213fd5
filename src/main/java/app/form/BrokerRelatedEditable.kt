/*
 * Supplies the screens that RegistrationQuestions(1) builds around the stored broker-related
 * value; they are rebuilt on every read of sections.
 */
package app.form

data class BrokerRelatedEditable(private val brokerRelated: String): SectionsProvider {
    override val sections: List<ScreenStruct>? get() {
        return RegistrationQuestions(1).buildScreensWithValue(brokerRelated)
    }
}
