/*
 * Reads a response body into one string, joining its lines with no line breaks between them.
 */
package app.api

import okhttp3.ResponseBody
import java.io.BufferedReader

object ResponseBodyReader {

    fun readBodyText(body: ResponseBody): String {
        val sb = StringBuilder()

        BufferedReader(body.charStream()).forEachLine(sb::append)

        return sb.toString()
    }
}
