package app.upload.ui

import android.view.View

// Handles clicks on the upload (0), change image (1) and try again (other) actions of UploadView
internal class UploadClickListener(
    private val uploadView: UploadView,
    private val actionIndex: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (actionIndex) {
            // Upload and change image both re-run requestImage, which may be null and then
            // does nothing.
            0 -> uploadView.requestImage?.invoke()
            1 -> uploadView.requestImage?.invoke()
            else -> uploadView.retry.invoke()
        }
    }
}
