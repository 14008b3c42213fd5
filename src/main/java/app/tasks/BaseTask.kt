/*
 * Labelled task base: subclasses implement execute; toString yields the label.
 */
package app.tasks

abstract class BaseTask(val label: String, val enabled: Boolean) {

    override fun toString() = label

    var listener: TaskListener? = null
    var lastTime: Long = -1
    abstract fun execute(): Long
}
