package app.statement

import android.os.Bundle

/**
 * Sets the class loader of [bundle] to the one of [clazz] and tells whether [key] is in it.
 *
 * @param bundle Bundle to check
 * @param paramName Name of the bundle parameter
 * @param key Key to look for
 */
fun hasBundleKey(bundle: Bundle, paramName: String, clazz: Class<*>, key: String): Boolean {
    // The class loader is set before the lookup so that values needing these classes can be read.
    bundle.classLoader = clazz.classLoader
    return bundle.containsKey(key)
}
