/*
 * Single operator that runs a side-effect consumer on each success value before forwarding it.
 * Subscription and error signals pass through unchanged, and d wraps the observer in
 * OnSuccessObserver.
 */
package rx.single;

import ef.p_2;
import ef.q_2;
import ef.r_2;

import app.util3.TextFactory;

public final class SingleDoOnSuccess<T> extends p_2<T> {
    public final if_.b_2<? super T> onSuccessConsumer;
    public final r_2<T> source;

    public SingleDoOnSuccess(r_2<T> source, if_.b_2<? super T> onSuccessConsumer) {
        this.source = source;
        this.onSuccessConsumer = onSuccessConsumer;
    }

    @Override
    public void d(q_2<? super T> observer) {
        this.source.b(new OnSuccessObserver(observer));
    }

    public final class OnSuccessObserver implements q_2<T> {
        public final q_2<? super T> downstream;

        public OnSuccessObserver(q_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(gf.b_2 disposable) {
            this.downstream.b(disposable);
        }

        @Override
        public void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override
        public void onSuccess(T t) {
            // If the consumer throws, downstream receives that error through onError instead of
            // the value. The return stops onSuccess from also being sent, after
            // TextFactory.rethrowFatal has seen the error.
            try {
                SingleDoOnSuccess.this.onSuccessConsumer.accept(t);
            } catch (Throwable error) {
                TextFactory.rethrowFatal(error);
                this.downstream.onError(error);
                return;
            }
            this.downstream.onSuccess(t);
        }
    }
}
