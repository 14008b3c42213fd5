/*
 * Holds the settings for one image request and gives them value semantics, so two option sets can
 * be compared, hashed and printed. equals and hashCode walk the fields in the same order, and
 * toString prints each field by name.
 */
package app.imageload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build

import coil.request.CachePolicy

import r5.Parameters

import s5.Scale

import sg.Headers

class ImageOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val scale: Scale,
    val allowInexactSize: Boolean,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val headers: Headers,
    val parameters: Parameters,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
) {

    /**
     * Two instances are equal when every field matches. colorSpace counts only on API 26 and
     * later, since ColorSpace exists only from API 26. Below that, options that differ only in
     * colorSpace compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageOptions) return false
        return context == other.context &&
                config == other.config &&
                (Build.VERSION.SDK_INT < 26 || colorSpace == other.colorSpace) &&
                scale == other.scale &&
                allowInexactSize == other.allowInexactSize &&
                allowRgb565 == other.allowRgb565 &&
                premultipliedAlpha == other.premultipliedAlpha &&
                headers == other.headers &&
                parameters == other.parameters &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Folds each field into the running value as result = 31 * result + fieldHash. For example,
     * starting from a context hash of 1 and a config hash of 2, the value becomes 33 after two
     * steps. A null colorSpace contributes 0.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + scale.hashCode()
        result = 31 * result + allowInexactSize.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + headers.hashCode()
        result = 31 * result + parameters.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }

    /**
     * The printed prefix is "Options(", not the class name, followed by every field as name=value.
     */
    override fun toString(): String {
        return "Options(" +
                "context=$context, " +
                "config=$config, " +
                "colorSpace=$colorSpace, " +
                "scale=$scale, " +
                "allowInexactSize=$allowInexactSize, " +
                "allowRgb565=$allowRgb565, " +
                "premultipliedAlpha=$premultipliedAlpha, " +
                "headers=$headers, " +
                "parameters=$parameters, " +
                "memoryCachePolicy=$memoryCachePolicy, " +
                "diskCachePolicy=$diskCachePolicy, " +
                "networkCachePolicy=$networkCachePolicy)"
    }
}
