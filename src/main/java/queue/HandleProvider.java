package queue;

/** An object that provides an {@link ef.h_2}. */
public interface HandleProvider<T> {

    /** Returns this instance's {@link ef.h_2}. */
    ef.h_2<T> getHandle();
}
