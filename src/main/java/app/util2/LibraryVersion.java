/*
 * Name and version pair that LibraryVersionController formats as name/version entries.
 */
package app.util2;

public abstract class LibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
