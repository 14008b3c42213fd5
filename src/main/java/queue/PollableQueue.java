package queue;

/**
 * A {@link Queue} whose poll() throws no checked exception.
 *
 * @param <T> the type of elements maintained by this queue
 */
public interface PollableQueue<T> extends Queue<T> {

    /**
     * @return the head of this queue
     */
    @Override
    T poll();
}
