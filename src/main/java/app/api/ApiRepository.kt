/*
 * Sends one request described by a RequestParams through ApiService and turns the reply into a
 * map. POST and PUT bodies go through the supplied jsonMapper and GET sends no body. UPLOAD reads
 * an image from a content URI, scales it, compresses it to JPEG and posts it as a multipart part.
 * Every branch runs inside SafeApiCaller.callWithErrorTracking, and a null result from it skips
 * mapToMap and comes back as null.
 */
package app.api

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import java.io.ByteArrayOutputStream
import json.mapToMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import vc.com.guru.services.base.repository.RequestParams

class ApiRepository(
    val apiCaller: SafeApiCaller,
    val genericApi: ApiService,
    val context: Context
) {
    suspend fun fetchJson(
        authHeaders: Map<String, String>,
        action: RequestParams,
        jsonMapper: (Map<String, Any?>) -> JSONObject
    ): Map<String, String>? {
        val path = action.path
        return apiCaller.callWithErrorTracking {
            when (action.type) {
                RequestParams.HttpMethod.POST -> genericApi.postJson(authHeaders, path, jsonMapper(action.body))
                RequestParams.HttpMethod.PUT -> genericApi.updateJson(authHeaders, path, jsonMapper(action.body))
                RequestParams.HttpMethod.GET -> genericApi.fetchJson(authHeaders, path)
                RequestParams.HttpMethod.UPLOAD -> {
                    // UPLOAD sends the file named by the "file" body entry; a
                    // missing or non-string entry throws a cast exception.
                    val uri = Uri.parse(action.body["file"] as String)
                    val bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
                    // Keep the aspect ratio and limit the shorter side to 1080 px
                    val resized = if (bitmap.width > bitmap.height) {
                        // Example: a 4000x3000 image gives ratio 1.333 and h 1080, so it is scaled
                        // to 1440x1080; a shorter side already under 1080 keeps its size.
                        val ratio = bitmap.width.toDouble() / bitmap.height
                        val h = bitmap.height.coerceAtMost(1080)
                        Bitmap.createScaledBitmap(bitmap, (h * ratio).toInt(), h, true)
                    } else {
                        val ratio = bitmap.height.toDouble() / bitmap.width
                        val w = bitmap.width.coerceAtMost(1080)
                        Bitmap.createScaledBitmap(bitmap, w, (w * ratio).toInt(), true)
                    }
                    val stream = ByteArrayOutputStream()
                    // Large bitmaps get a slightly lower JPEG quality: a 1440x1080 bitmap at 4
                    // bytes per pixel takes 6,220,800 bytes, so quality is 100 - 1 - 1 = 98.
                    if (resized.allocationByteCount > 5_000_000) {
                        val quality = 100 - resized.allocationByteCount / 5_000_000 - 1
                        resized.compress(Bitmap.CompressFormat.JPEG, quality, stream)
                    } else {
                        resized.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                    // Both bitmaps are recycled only after compress has written their pixels into
                    // the stream.
                    bitmap.recycle()
                    resized.recycle()
                    val bytes = stream.toByteArray()
                    val mime = context.contentResolver.getType(uri)
                    // Spaces become underscores and the MIME subtype becomes the extension, so "My
                    // Doc" with image/png gives "My_Doc.png"; a missing documentName throws, like
                    // a missing "file".
                    val name = (action.body["documentName"] as String).split(" ").joinToString("_") +
                        if (mime != null) ".${mime.split("/")[1]}" else ""
                    val mediaType = mime?.toMediaTypeOrNull()
                    val requestBody = bytes.toRequestBody(mediaType, 0, bytes.size)
                    val part = MultipartBody.Part.createFormData("file", name, requestBody)
                    genericApi.uploadFile(authHeaders, path, part)
                }
            }
        }?.mapToMap()
    }
}
