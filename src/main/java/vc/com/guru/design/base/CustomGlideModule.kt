/*
 * Sets Glide's default request options for the app so images decode as RGB_565. This uses less
 * memory per pixel than ARGB_8888 but keeps less color depth.
 */
package vc.com.guru.design.base

import android.content.Context
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

class CustomGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        val options = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
        // These options become the starting point for every Glide request unless a request
        // overrides them.
        builder.setDefaultRequestOptions(options)
    }

}
