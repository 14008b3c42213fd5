package queue;

/**
 * A {@link BoundedQueue} that is also an {@link ih.c_2}.
 */
public interface ScheduledQueue<T> extends BoundedQueue<T>, ih.c_2 {
}
