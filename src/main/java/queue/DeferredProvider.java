package queue;

/**
 * An object that provides an {@link ef.d_2}.
 */
public interface DeferredProvider<T> {

    /**
     * Returns this instance's {@link ef.d_2}.
     */
    ef.d_2<T> getDeferred();
}
