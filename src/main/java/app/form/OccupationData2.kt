/*
 * Read-only occupation entry: numeric code, label, optional description, primary flag and optional
 * address fields.
 */
package app.form

interface OccupationData2 : BaseComponent {
    val code: Int
    val label: String
    val description: String?
    val isPrimary: Boolean
    val complement: String?
    val address: String?
}
