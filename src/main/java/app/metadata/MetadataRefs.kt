/*
 * Shared references to the Kotlin Metadata class and a lock object.
 */
package app.metadata

import kotlin.Metadata

object MetadataRefs {
    @JvmField
    val kotlinMetadataClass: Class<Metadata> = Metadata::class.java

    @JvmField
    val lock: Any = Any()
}
