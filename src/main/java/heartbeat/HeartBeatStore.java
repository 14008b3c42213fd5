package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HeartBeatStore {
    /**
     * Two timestamps count as the same heartbeat day only when they format to the same day, month,
     * year and zone string.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy z");
    private static final String HEART_BEAT_STORAGE_PREFERENCE_FILE = "FirebaseAppHeartBeatStorage";
    private static final String HEART_BEAT_PREFERENCE_FILE = "FirebaseAppHeartBeat";
    public static HeartBeatStore instance;
    public final SharedPreferences preferences;


    public HeartBeatStore(Context context) {
        // Heartbeat timestamps are stored in this file, one long value per sdk name.
        preferences = context.getSharedPreferences(HEART_BEAT_PREFERENCE_FILE, Context.MODE_PRIVATE);
        context.getSharedPreferences(HEART_BEAT_STORAGE_PREFERENCE_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Updates the last known time an sdk used the heart beat.
     *
     * @return true if an update was persisted. False if one was not persisted (Meaning the heartbeat
     * date provided was not different from what is currently stored).
     */
    public synchronized boolean updateHeartBeat(String sdkName, long timestampInMillis) {

        // The first heartbeat for a name is always persisted and returns true.
        if (preferences.contains(sdkName)) {
            long lastHeartBeat = preferences.getLong(sdkName, -1);

            Date lastHeartBeatDate = new Date(lastHeartBeat);
            Date updatedHeartBeat = new Date(timestampInMillis);

            // Example: 23:00 on one day and 01:00 on the next format differently, so the later
            // time is stored and true is returned.
            if (!DATE_FORMAT.format(lastHeartBeatDate).equals(DATE_FORMAT.format(updatedHeartBeat))) {
                // apply() writes to disk asynchronously. The new value is visible through this
                // preferences object at once.
                preferences.edit().putLong(sdkName, timestampInMillis).apply();

                return true;
            }

            return false;

        } else {
            preferences.edit().putLong(sdkName, timestampInMillis).apply();
            return true;
        }
    }

}
