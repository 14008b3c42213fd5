package queue;

/**
 * A {@link BoundedQueue} that is also a {@link gf.b_2}.
 */
public interface QueueWithSignal<T> extends BoundedQueue<T>, gf.b_2 {
}
