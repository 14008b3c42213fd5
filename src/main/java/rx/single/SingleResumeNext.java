/*
 * Single operator that, when the source fails, asks a resume function for a fallback Single and
 * subscribes to it in the source's place. A success from the source goes straight downstream.
 * ResumeMainObserver both observes the source and serves as the disposable handed downstream. It
 * extends AtomicReference to hold the upstream disposable, which jf.b_2.f stores and dispose
 * passes to jf.b_2.b. The fallback is subscribed with an f_2 built from this observer and the
 * downstream observer.
 */
package rx.single;

import ef.p_2;
import ef.q_2;
import ef.r_2;

import io.reactivex.exceptions.CompositeException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import mf.f_2;

import app.util3.TextFactory;

public final class SingleResumeNext<T> extends p_2<T> {
    public final r_2<? extends T> source;
    public final if_.c_2<? super Throwable, ? extends r_2<? extends T>> resumeFunction;

    public SingleResumeNext(r_2<? extends T> source, if_.c_2<? super Throwable, ? extends r_2<? extends T>> resumeFunction) {
        this.source = source;
        this.resumeFunction = resumeFunction;
    }

    @Override
    public void d(q_2<? super T> observer) {
        this.source.b(new ResumeMainObserver<>(observer, this.resumeFunction));
    }

    public static final class ResumeMainObserver<T> extends AtomicReference<gf.b_2> implements q_2<T>, gf.b_2 {
        public final q_2<? super T> downstream;
        public final if_.c_2<? super Throwable, ? extends r_2<? extends T>> resumeFunction;

        public ResumeMainObserver(q_2<? super T> downstream, if_.c_2<? super Throwable, ? extends r_2<? extends T>> resumeFunction) {
            this.downstream = downstream;
            this.resumeFunction = resumeFunction;
        }

        @Override
        public void b(gf.b_2 disposable) {
            // Downstream receives this observer rather than the raw disposable, and only when
            // jf.b_2.f accepts the disposable into the reference.
            if (jf.b_2.f(this, disposable)) {
                this.downstream.b(this);
            }
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable error) {
            r_2 next;
            try {
                Object apply = this.resumeFunction.apply(error);
                // A null fallback becomes a NullPointerException, which the catch below joins with
                // the source error.
                Objects.requireNonNull(apply, "The nextFunction returned a null SingleSource.");
                next = (r_2) apply;
            } catch (Throwable functionError) {
                TextFactory.rethrowFatal(functionError);
                // If the resume function fails, downstream gets both errors together in one
                // CompositeException, and no fallback is subscribed.
                this.downstream.onError(new CompositeException(error, functionError));
                return;
            }
            // The fallback's f_2 observer is given this reference and the downstream observer, so
            // fallback results reach the original downstream.
            next.b(new f_2<>(this, this.downstream));
        }

        @Override
        public void dispose() {
            jf.b_2.b(this);
        }
    }
}
