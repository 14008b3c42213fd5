/*
 * Declares how an in-memory bitmap cache is read, checked for admission, filled and trimmed.
 */
package app.imagecache

import android.graphics.Bitmap

interface MemoryCache {

    fun get(key: MemoryKey): MemoryStore.MemoryValue?

    fun canCache(bitmap: Bitmap): Boolean

    fun put(key: MemoryKey, bitmap: Bitmap, isSampled: Boolean, size: Int)

    fun trimMemory(level: Int)
}
