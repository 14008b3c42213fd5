/*
 * Function object that maps a DocumentType to its code string.
 */
package app.deeplink

import app.form.DocumentType

object DocumentTypeKeyMapper : (DocumentType) -> String {
    override fun invoke(type: DocumentType): String {
        return type.code
    }
}
