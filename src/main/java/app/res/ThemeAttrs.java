package app.res;

public final class ThemeAttrs {
    // Attribute ids of the styleable.
    public static final int[] attrs = {
            2130969584,
    };
}
