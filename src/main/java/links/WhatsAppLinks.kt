package links

import android.net.Uri

/** This WhatsApp link with [message] as the text to send. */
fun String.buildWhatsAppUrl(message: String): String =
    Uri.parse(this).buildUpon().appendQueryParameter("text", message).build().toString()
