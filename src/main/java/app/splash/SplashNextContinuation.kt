/*
 * Holds suspended state for SplashViewModel.reportSession; each resumption records the result,
 * sets labelBits' sign bit, keeping lower bits, and re-enters reportSession.
 */
package app.splash

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SplashNextContinuation(
    private val owner: SplashViewModel,
    continuation: Continuation<*>?,
) : ContinuationImpl(continuation) {
    var result: Any? = null
    var labelBits: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        labelBits = labelBits or Int.MIN_VALUE
        return owner.reportSession(this)
    }
}
