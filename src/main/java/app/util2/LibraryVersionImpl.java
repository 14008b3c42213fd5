/*
 * Immutable name and version value created by LibraryVersionComponents and
 * ExtractorComponentFactory. Equality and hashing use both strings.
 */
package app.util2;

import java.util.Objects;

public final class LibraryVersionImpl extends LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersionImpl(String str, String str2) {
        // A null name or version fails at once with NullPointerException and these messages, so
        // the getters, equals and hashCode never see null.
        Objects.requireNonNull(str, "Null libraryName");
        this.libraryName = str;
        Objects.requireNonNull(str2, "Null version");
        this.version = str2;
    }


    @Override
    public String getLibraryName() {
        return this.libraryName;
    }


    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any LibraryVersion, not only this class, is equal when both its name and its version
        // match. For example, ("x","1") equals ("x","1") but not ("x","2").
        if (obj instanceof LibraryVersion) {
            LibraryVersion other = (LibraryVersion) obj;
            return !this.libraryName.equals(other.getLibraryName())
                    || !this.version.equals(other.getVersion()) ? false : true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplication binds tighter than ^, so this computes ((name hash ^ 1000003) * 1000003)
        // ^ version hash. The int overflow wraps.
        return ((this.libraryName.hashCode() ^ 1000003)) * 1000003 ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.a_2.a("LibraryVersion{libraryName=");
        builder.append(this.libraryName);
        builder.append(", version=");
        return androidx.activity.d_2.a(builder, this.version, "}");
    }
}
