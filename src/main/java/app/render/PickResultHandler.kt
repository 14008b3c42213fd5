/*
 * Stores the URI string returned by a pick activity as the upload field's value.
 */
package app.render

import androidx.activity.result.ActivityResult
import app.form.DocumentUploadField

class PickResultHandler(private val owner: DocumentUploadField) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // A null result intent or URI becomes the string "null" through toString and is filtered
        // out, so the field keeps its previous value.
        result.data?.data.toString().takeUnless { it == "null" }?.let { owner.value = it }
    }
}
