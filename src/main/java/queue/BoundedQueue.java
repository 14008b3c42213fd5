package queue;

/**
 * A {@link Queue} with an extra integer operation.
 */
public interface BoundedQueue<T> extends Queue<T> {

    int limit(int offset);
}
