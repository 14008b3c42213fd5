package app.cache

import gh.ForwardingSource
import gh.Source

class SnapshotSource(
    val entry: Cache.Entry,
    val source: Source,
    delegate: Source,
) : ForwardingSource(delegate) {
    var closed: Boolean = false

    override fun close() {
        super.close()

        if (closed) return

        closed = true
        synchronized(entry.cache) {
            entry.openCount--
            if (entry.openCount == 0 && entry.readable) {
                entry.cache.removeEntry(entry)
            }
        }
    }
}
