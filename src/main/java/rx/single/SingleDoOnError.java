/*
 * Single operator that hands a failure to a side-effect consumer before forwarding it downstream.
 * Subscription and success signals pass through unchanged. Subscribing through d wraps the
 * observer in OnErrorObserver and subscribes that wrapper to the source.
 */
package rx.single;

import ef.p_2;
import ef.q_2;
import ef.r_2;

import io.reactivex.exceptions.CompositeException;

import app.util3.TextFactory;

public final class SingleDoOnError<T> extends p_2<T> {
    public final if_.b_2<? super Throwable> onErrorConsumer;
    public final r_2<T> source;

    public SingleDoOnError(r_2<T> source, if_.b_2<? super Throwable> onErrorConsumer) {
        this.source = source;
        this.onErrorConsumer = onErrorConsumer;
    }

    @Override
    public void d(q_2<? super T> observer) {
        this.source.b(new OnErrorObserver(observer));
    }

    public final class OnErrorObserver implements q_2<T> {
        public final q_2<? super T> downstream;

        public OnErrorObserver(q_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override
        public void b(gf.b_2 disposable) {
            this.downstream.b(disposable);
        }

        @Override
        public void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        @Override
        public void onError(Throwable error) {
            // If the consumer throws, its error is first passed to TextFactory.rethrowFatal. It is
            // then combined with the original error into a CompositeException, so downstream still
            // gets a single onError call.
            try {
                SingleDoOnError.this.onErrorConsumer.accept(error);
            } catch (Throwable consumerError) {
                TextFactory.rethrowFatal(consumerError);
                error = new CompositeException(error, consumerError);
            }
            this.downstream.onError(error);
        }
    }
}
