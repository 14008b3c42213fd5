/*
 * Holds the WhatsApp link and e-mail address used by the help dialog's two options.
 */
package help.contact

data class Contacts(
    val whatsApp: String,
    val email: String
)
