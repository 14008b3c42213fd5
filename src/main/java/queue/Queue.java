package queue;

/**
 * A queue that can be read from, written to, and cleared.
 */
public interface Queue<T> {

    /**
     * Gets a value that indicates whether the queue is empty.
     *
     * @return true if the queue is empty; otherwise, false.
     */
    boolean isEmpty();

    /**
     * Adds an item to the queue.
     *
     * @param t The item to add to the queue.
     * @return true on success
     */
    boolean offer(T t);

    /**
     * Removes the item at the head of the queue.
     *
     * @return The item that was removed.
     */
    T poll() throws Exception;

    /**
     * Removes all items from the queue.
     */
    void clear();
}
