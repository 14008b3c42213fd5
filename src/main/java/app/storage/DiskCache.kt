/*
 * Puts file access behind one interface: opening read, write and append streams, plus deleting,
 * sizing, existence checks, renaming and directory creation.
 */
package app.storage

import stream.Sink
import stream.Source
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlin.jvm.JvmField

interface DiskCache {
    @Throws(FileNotFoundException::class)
    fun source(file: File): Source
    @Throws(FileNotFoundException::class)
    fun sink(file: File): Sink
    @Throws(FileNotFoundException::class)
    fun appendingSink(file: File): Sink
    @Throws(IOException::class)
    fun delete(file: File)
    /**
     * size and exists declare no checked exceptions, unlike the other operations.
     */
    fun size(file: File): Long
    fun exists(file: File): Boolean
    @Throws(IOException::class)
    fun rename(from: File, to: File)
    @Throws(IOException::class)
    fun mkdirs(file: File)

    companion object {
        // One shared DefaultDiskCache, created when the companion initialises; @JvmField lets Java
        // read it as a plain static field.
        @JvmField val DEFAULT: DiskCache = DefaultDiskCache()
    }
}
