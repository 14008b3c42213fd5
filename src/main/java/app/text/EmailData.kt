package app.text

/** An e-mail to compose: recipient, subject and body. */
data class EmailData(val to: String, val subject: String, val body: String)
