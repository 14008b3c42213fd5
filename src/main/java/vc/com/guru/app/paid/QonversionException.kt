/*
 * Wraps a QonversionError as an exception whose message joins its code, description and additional
 * message.
 */
package vc.com.guru.app.paid

import com.qonversion.android.sdk.QonversionError

class QonversionException(error: QonversionError) : Exception(
    "errorCode: ${error.code}, " +
        "descriptionMessage: ${error.description}, " +
        "additionalMessage: ${error.additionalMessage}"
)
