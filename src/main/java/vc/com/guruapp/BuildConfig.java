package vc.com.guruapp;

/**
 * The build constants the code reads. The Android build generates this class; the Maven build does not, so it is
 * written here with the constants in use.
 */
public final class BuildConfig {
    /** The analytics screen name of the explore tab's research section. */
    public static final String EVENT_SCREEN_RESEARCH = "research";

    private BuildConfig() {
    }
}
