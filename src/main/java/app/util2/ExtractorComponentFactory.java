/*
 * Turns a library name and a Context-based extractor into a LibraryVersion each time a is called
 * on the container.
 */
package app.util2;

import android.content.Context;

public final class ExtractorComponentFactory implements qc.f_2 {
    public final String libraryName;

    public final LibraryVersionComponents.Extractor<Context> versionExtractor;

    public ExtractorComponentFactory(String str, LibraryVersionComponents.Extractor<Context> extractor) {
        this.libraryName = str;
        this.versionExtractor = extractor;
    }

    @Override
    public final Object a(qc.d_2 container) {
        // The extractor runs on every call. If it returns null, LibraryVersionImpl throws
        // NullPointerException("Null version").
        return new LibraryVersionImpl(this.libraryName,
                this.versionExtractor.extract((Context) container.a(Context.class)));
    }
}
