/*
 * Holds occupation and employer details and maps them onto the OccupationData2 properties.
 */
package app.form

data class InternalOccupationData(
    var occupation: String,
    var occupationCode: Int,
    var currentlyWorking: Boolean,
    var employerName: String?,
    var employerDocument: String?,
    var activityArea: String?,
) : OccupationData2 {
    override val code: Int get() = occupationCode
    override val label: String get() = occupation
    override val description: String? get() = activityArea
    override val isPrimary: Boolean get() = currentlyWorking
    /**
     * The mapping crosses over: complement returns the employer document and address returns the
     * employer name.
     */
    override val complement: String? get() = employerDocument
    override val address: String? get() = employerName
}
