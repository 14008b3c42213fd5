/*
 * Wraps a document upload field as a no-argument callback that calls its submit method.
 */
package app.render

import app.form.DocumentUploadField

class ClearAction(private val owner: DocumentUploadField) : () -> Unit {
    override fun invoke() {
        owner.submit()
    }
}
