/*
 * Wraps a Source so that cancelling a coroutine continuation interrupts the thread that created
 * the wrapper, but never in the middle of a delegate read. One AtomicInteger state machine is
 * shared between that thread and the cancellation handler, which may run on another thread, so
 * every change is a compare-and-set loop. A cancel that arrives during read is held as pending and
 * delivered when the read ends. The owner constructs the wrapper on the reading thread, reads,
 * then calls complete to close the window and clear any interrupt flag.
 */
package app.imageload

import bg.CancellableContinuation

import gh.Buffer
import gh.ForwardingSource
import gh.Source

import java.util.concurrent.atomic.AtomicInteger

import kotlin.PublishedApi

/**
 * A [Source] that is interruptible. The overriding methods must only be called on one thread.
 */
@PublishedApi
internal class InterruptibleSource(
    continuation: CancellableContinuation<*>,
    delegate: Source,
) : ForwardingSource(delegate), (Throwable?) -> Unit {

    /**
     * Starts uninterruptible, so a cancel that arrives before the first read is deferred rather
     * than delivered.
     */
    private val state = AtomicInteger(STATE_UNINTERRUPTIBLE)
    /**
     * The constructing thread is the only thread ever interrupted, so construction must happen on
     * the thread that reads.
     */
    private val thread = Thread.currentThread()

    init {
        continuation.invokeOnCancellation(this)

        // Cancellation may already have run; only make sure the state is still a valid one.
        while (true) {
            // Here the state can only be uninterruptible or, if the handler already ran, pending;
            // the loop leaves either one unchanged.
            when (val state = state.get()) {
                STATE_UNINTERRUPTIBLE -> {
                    if (this.state.compareAndSet(state, STATE_UNINTERRUPTIBLE)) break
                }
                STATE_INTERRUPT_PENDING, STATE_INTERRUPTING, STATE_INTERRUPTED -> break
                else -> throwIllegalState(state)
            }
        }
    }

    /**
     * If cancellation lands during super.read, invoke only marks the interrupt as pending. The
     * finally then calls setInterruptible(true), which interrupts the thread right after the read
     * returns.
     */
    override fun read(sink: Buffer, byteCount: Long): Long {
        try {
            setInterruptible(false)
            return super.read(sink, byteCount)
        } finally {
            setInterruptible(true)
        }
    }

    /**
     * Switches between allowing and blocking interrupts. A pending cancel is delivered on any
     * call, whatever the argument. Once the state is interrupted it stays there, and each later
     * call clears the thread's interrupt flag.
     */
    fun setInterruptible(interruptible: Boolean) {
        while (true) {
            when (val state = state.get()) {
                STATE_UNINTERRUPTIBLE, STATE_ALLOW_INTERRUPT -> {
                    val target = if (interruptible) STATE_ALLOW_INTERRUPT else STATE_UNINTERRUPTIBLE
                    if (this.state.compareAndSet(state, target)) break
                }
                STATE_INTERRUPT_PENDING -> {
                    if (this.state.compareAndSet(state, STATE_INTERRUPTING)) {
                        // The interrupt is sent before the state becomes interrupted, so anyone
                        // spinning on interrupting sees the flag already set.
                        thread.interrupt()
                        this.state.set(STATE_INTERRUPTED)
                        break
                    }
                }
                STATE_INTERRUPTED -> {
                    // Clear the interrupt flag and exit this loop.
                    Thread.interrupted()
                    break
                }
                // This busy-waits until the other party moves the state from interrupting to
                // interrupted.
                STATE_INTERRUPTING -> {
                    // Wait for the thread to finish interrupting.
                }
                else -> throwIllegalState(state)
            }
        }
    }

    /**
     * Ends the interruptible window. From allow-interrupt or pending, the state becomes completed,
     * so any later cancel is ignored. From interrupted, it clears the flag. Calling it while
     * uninterruptible, for example before any read or a second time, throws IllegalStateException.
     */
    fun complete() {
        while (true) {
            when (val state = state.get()) {
                STATE_ALLOW_INTERRUPT -> {
                    if (this.state.compareAndSet(state, STATE_COMPLETED)) break
                }
                STATE_INTERRUPT_PENDING -> {
                    // Drop the pending interrupt.
                    if (this.state.compareAndSet(state, STATE_COMPLETED)) break
                }
                STATE_INTERRUPTING -> {
                    // Wait for the thread to finish interrupting, then clear its interrupted status.
                }
                STATE_INTERRUPTED -> {
                    Thread.interrupted()
                    break
                }
                else -> throwIllegalState(state)
            }
        }
    }

    /**
     * This is the cancellation handler, and the cause is ignored. If interrupts are allowed, it
     * interrupts at once. If uninterruptible, it defers the interrupt as pending. In any other
     * state it does nothing.
     */
    override operator fun invoke(cause: Throwable?) {
        while (true) {
            when (val state = state.get()) {
                STATE_ALLOW_INTERRUPT -> {
                    // A failed compare-and-set means the state changed under it, so the loop
                    // re-reads the state.
                    if (!this.state.compareAndSet(state, STATE_INTERRUPTING)) continue
                    thread.interrupt()
                    this.state.set(STATE_INTERRUPTED)
                    break
                }
                STATE_UNINTERRUPTIBLE -> {
                    if (this.state.compareAndSet(state, STATE_INTERRUPT_PENDING)) break
                }
                STATE_COMPLETED, STATE_INTERRUPT_PENDING, STATE_INTERRUPTING, STATE_INTERRUPTED -> {
                    break
                }
                else -> throwIllegalState(state)
            }
        }
    }

    /**
     * Returning Nothing lets a call stand as a when branch without a value.
     */
    private fun throwIllegalState(state: Int): Nothing {
        throw IllegalStateException("Illegal state: $state")
    }

    companion object {
        /**
         * These values serve only as distinct state tags.
         */
        private const val STATE_ALLOW_INTERRUPT = 0
        private const val STATE_UNINTERRUPTIBLE = 1
        private const val STATE_COMPLETED = 2
        private const val STATE_INTERRUPT_PENDING = 3
        private const val STATE_INTERRUPTING = 4
        private const val STATE_INTERRUPTED = 5
    }
}
