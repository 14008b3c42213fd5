/*
 * Combines two callbacks into one that runs the first and then the second.
 */
package app.guru.ui

class SequentialAction(val firstAction: () -> Unit, val secondAction: () -> Unit): ()-> Unit {
    override fun invoke() {
        firstAction.invoke()
        secondAction.invoke()
    }
}
