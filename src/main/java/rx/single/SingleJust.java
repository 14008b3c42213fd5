/*
 * Single that, when subscribed, gives the observer jf.c_2.INSTANCE as its disposable and then
 * succeeds at once with the stored value.
 */
package rx.single;

import ef.p_2;
import ef.q_2;

public final class SingleJust<T> extends p_2<T> {
    public final T value;

    public SingleJust(T value) {
        this.value = value;
    }

    @Override
    public void d(q_2<? super T> observer) {
        observer.b(jf.c_2.INSTANCE);
        observer.onSuccess(this.value);
    }
}
