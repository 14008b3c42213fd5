package queue;

/**
 * An {@link ef.g_2} that can also test a single element.
 */
public interface ElementFilter<T> extends ef.g_2<T> {

    /**
     * Tests the given element.
     *
     * @param element The element.
     * @return the result of the test.
     */
    boolean matches(T element);
}
