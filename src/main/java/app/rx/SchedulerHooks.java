/*
 * Static helpers for a reactive library. One resolves a Scheduler from a Callable, one returns a
 * source unchanged, and one sends an error that has no subscriber to the current thread's
 * uncaught-exception handler.
 */
package app.rx;

import reactive.ReactiveSource;
import reactive.Scheduler;

import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.MissingBackpressureException;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.exceptions.UndeliverableException;

import java.util.Objects;
import java.util.concurrent.Callable;

import rxutil.ExceptionUtils;

public final class SchedulerHooks {

    /**
     * The null check sits inside the try, so the NullPointerException from a null result goes to
     * ExceptionUtils.wrapOrThrow like any exception from call(). Whatever that method returns is
     * then thrown.
     */
    public static Scheduler requireScheduler(Callable<Scheduler> schedulerCallable) {
        try {
            Scheduler scheduler = schedulerCallable.call();
            return Objects.requireNonNull(scheduler, "Scheduler Callable result can't be null");
        } catch (Throwable exception) {
            throw ExceptionUtils.wrapOrThrow(exception);
        }
    }

    public static <T> ReactiveSource<T> wrapObservable(ReactiveSource<T> flowable) {
        return flowable;
    }

    public static void onError(Throwable exception){
        if (exception == null) {
            exception = new NullPointerException("onError called with null. Null values are generally not allowed in 2.x operators and sources.");
        } else {
            boolean flag = false;
            // Subclasses match too. A NumberFormatException is an IllegalArgumentException, so it
            // passes through unwrapped, while an IOException gets wrapped in
            // UndeliverableException.
            if ((exception instanceof OnErrorNotImplementedException)
                    || (exception instanceof MissingBackpressureException)
                    || (exception instanceof IllegalStateException)
                    || (exception instanceof NullPointerException)
                    || (exception instanceof IllegalArgumentException)
                    || (exception instanceof CompositeException)) {
                flag = true;
            }
            if (!flag) {
                exception = new UndeliverableException(exception);
            }
        }
        exception.printStackTrace(); // log
        Thread currentThread = Thread.currentThread();
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }


}
