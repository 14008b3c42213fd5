/*
 * Builds the library version string. The set given at construction is formatted once into
 * libraryVersions. Each getLibraryVersions call then appends the entries of the Wrapper's current
 * snapshot, formatted the same way.
 */
package app.util2;

import java.util.Iterator;
import java.util.Set;

public class LibraryVersionController implements Footer {

    public final String libraryVersions;
    public final Wrapper versionStore;

    public LibraryVersionController(Set<LibraryVersion> set, Wrapper versionStore) {
        this.libraryVersions = formatVersions(set);
        this.versionStore = versionStore;
    }

    /** Joins the versions as "name/version" entries separated by single spaces. */
    public static String formatVersions(Set<LibraryVersion> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = set.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            sb.append(libraryVersion.getLibraryName());
            sb.append('/');
            sb.append(libraryVersion.getVersion());
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override
    public String getLibraryVersions() {
        // An empty snapshot returns the cached string unchanged. For example, set {a/1, b/2} with
        // snapshot {c/3} gives "a/1 b/2 c/3", and an empty set with that snapshot gives " c/3",
        // with a leading space.
        if (this.versionStore.getSnapshot().isEmpty()) {
            return this.libraryVersions;
        }

        return this.libraryVersions + " " + formatVersions(this.versionStore.getSnapshot());
    }

}
