/*
 * Builds a LibraryVersionController from the set that container.d returns for
 * LibraryVersion.class, plus one Wrapper that is created lazily on first use and then shared by
 * all controllers.
 */
package app.util2;

import java.util.Set;

public final class LibraryVersionComponentFactory implements qc.f_2 {

    public static final LibraryVersionComponentFactory INSTANCE =
            new LibraryVersionComponentFactory();

    @Override
    public final Object a(qc.d_2 container) {
        Set set = container.d(LibraryVersion.class);
        Wrapper instance = Wrapper.instance;
        // The second null check inside the lock stops two threads that both saw null from each
        // creating and storing its own Wrapper.
        if (instance == null) {
            synchronized (Wrapper.class) {
                instance = Wrapper.instance;
                if (instance == null) {
                    instance = new Wrapper(0);
                    Wrapper.instance = instance;
                }
            }
        }

        return new LibraryVersionController(set, instance);
    }
}
