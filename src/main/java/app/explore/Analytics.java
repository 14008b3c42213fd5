package app.explore;

import analytics.EventLogger;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Helper that sends a tracking event with a single key/value parameter to the event logger.
 */
public final class Analytics {

    /**
     * action becomes the single map key and category its value. id and transfer_goal are passed to
     * trackTap as given.
     */
    public static void reportEvent(String action, String category,
                                   EventLogger eventManager, String id, String transfer_goal) {

        eventManager.trackTap(id, transfer_goal, MapsKt.mapOf(TuplesKt.to(action, category)));
    }
}
