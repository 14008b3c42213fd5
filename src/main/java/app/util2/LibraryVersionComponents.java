package app.util2;

import android.content.Context;

import qc.k_2;

public class LibraryVersionComponents {

    /**
     * Creates a component that can be used to register a library's version for reporting.
     *
     * @param str  the library's name
     * @param str2 the library's version
     */
    public static qc.c_2<?> createLibraryComponent(String str, String str2) {
        // Built eagerly, so a null name or version fails here, not when the component is resolved.
        final LibraryVersionImpl libraryVersion = new LibraryVersionImpl(str, str2);

        qc.c_2.b_2 builder = qc.c_2.a(LibraryVersion.class);
        builder.d = 1;
        builder.e = new qc.b_2(libraryVersion, 0);

        return builder.b();
    }

    /**
     * Creates a component that can be used to register a library's version for reporting.
     *
     * @param str       the library's name
     * @param extractor a callback that returns the library's version from the Context
     */
    public static qc.c_2<?> createExtractorComponent(String str, final Extractor<Context> extractor) {

        // The factory runs the extractor only when the component is created, not at registration.
        ExtractorComponentFactory extractorComponentFactory = new ExtractorComponentFactory(str, extractor);
        qc.c_2.b_2 builder = qc.c_2.a(LibraryVersion.class);
        builder.d = 1;
        // Declares the Context dependency that ExtractorComponentFactory later reads from the
        // container.
        builder.a(new k_2(Context.class, 1, 0));
        builder.e = extractorComponentFactory;
        return builder.b();
    }

    public interface Extractor<T> {
        String extract(T t);
    }

}
