/*
 * Pairs an error code with a message and compares them by code and by the message's string form,
 * so different CharSequence types holding the same text are equal.
 */
package app.util3;

import java.util.Arrays;

public class ErrorInfo {
    public final int code;
    public final CharSequence message;

    public ErrorInfo(int code, CharSequence message) {
        this.code = code;
        this.message = message;
    }

    /**
     * Turns a null sequence into null instead of throwing.
     */
    public static String asString(CharSequence sequence) {
        return sequence != null ? sequence.toString() : null;
    }

    @Override
    public boolean equals(Object o) {
        // Non-ErrorInfo arguments, including null, return false.
        if (!(o instanceof ErrorInfo)) return false;
        ErrorInfo other = (ErrorInfo) o;
        String otherMessage = asString(other.message);
        String thisMessage = message == null ? null : message.toString();

        // Two null messages match, while a null and a non-null message never do.
        return code == other.code
                && (thisMessage == null && otherMessage == null
                    || thisMessage != null && thisMessage.equals(otherMessage));
    }

    @Override
    public int hashCode() {
        // Hashes the message's string form, just as equals compares it, so equal objects get equal
        // hashes.
        return Arrays.hashCode(new Object[]{
                code,
                message == null ? null : message.toString()
        });
    }

}
