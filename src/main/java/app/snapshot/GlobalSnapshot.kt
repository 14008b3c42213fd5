/*
 * Acts as the root snapshot. It extends AccountListSource with no read observer and a write
 * observer built from the registered apply observers. It hands out nested read-only or mutable
 * snapshots, each with an id taken from the shared counter. Applying changes and tracking nested
 * activation are rejected, and an initialization notice advances the global snapshot.
 */
package app.snapshot

/**
 * The observer list is copied under the lock, so observers registered later do not affect this
 * snapshot; an empty list gives a null write observer, and a single observer is used as is.
 */
class GlobalSnapshot(id: Int, invalid: SnapshotIdSet) :
    AccountListSource(
        id,
        invalid,
        null,
        // Combines the registered observers into the single write observer of this snapshot
        synchronized(lock) {
            (if (applyObservers.isNotEmpty()) applyObservers.toMutableList() else null)
                ?.let { observers ->
                    observers.singleOrNull() ?: { state: Any ->
                        observers.forEach {
                            // With several observers, each one receives the written state in list
                            // order.
                            it(state)
                        }
                    }
                }
        }
    ) {

    override fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): StateFootprint {
        // The post-increment under the lock gives each new snapshot a distinct id: if the counter
        // holds 7, this snapshot gets 7 and the next caller gets 8.
        val readonly = takeNewSnapshot { invalid ->
            val newId = synchronized(lock) { nextSnapshotId++ }
            ReadonlySnapshot(newId, invalid, readObserver)
        }
        return readonly
    }

    override fun nestedActivated(snapshot: StateFootprint) {
        // The global snapshot does not track nested snapshots, so both activation callbacks throw.
        throw UnsupportedOperationException()
    }

    override fun nestedDeactivated(snapshot: StateFootprint) {
        throw UnsupportedOperationException()
    }

    override fun notifyObjectsInitialized() {
        // Initialization is signalled by advancing the global snapshot with an empty block.
        advanceGlobalSnapshot { }
    }

    override fun applyChanges(): Footer {
        // error() throws IllegalStateException, so this method never returns.
        error(
            "Cannot apply the global snapshot directly. " +
                    "Call Snapshot.advanceGlobalSnapshot"
        )
    }

    // Constructs a mutable snapshot instead of a read-only one.
    override fun takeNestedMutableSnapshot(
        readObserver: ((Any) -> Unit)?,
        writeObserver: ((Any) -> Unit)?
    ): AccountListSource {
        // Uses the same id allocation as the read-only path, but the result also carries the write
        // observer.
        val mutable = takeNewSnapshot { invalid ->
            val newId = synchronized(lock) { nextSnapshotId++ }
            AccountListSource(newId, invalid, readObserver, writeObserver)
        }

        return mutable
    }

    override fun dispose() {
        // Do nothing
    }
}
