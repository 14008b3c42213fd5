package queue;

import ef.l_2;

/** An object that provides an {@link l_2}. */
public interface ObservableProvider<T> {

    /** Returns this instance's {@link l_2}. */
    l_2<T> getObservable();
}
