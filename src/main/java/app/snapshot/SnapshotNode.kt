/*
 * Abstract linked node that records the current snapshot's id when it is created.
 */
package app.snapshot

abstract class SnapshotNode {
    abstract fun link(next: SnapshotNode)

    var next: SnapshotNode? = null

    var id = currentSnapshot().id

    abstract fun findNext(): SnapshotNode
}
