/*
 * Returns (topic hash + seed) × multiplier, e.g. hash 3, seed 2, multiplier 31 gives 155; int
 * overflow wraps silently.
 */
package app.news;

import app.ticker.BaseEntityTextView;

public final class HashCombiner {
    public static int combine(BaseEntityTextView.ViewEntity topic, int seed, int multiplier) {
        return (topic.hashCode() + seed) * multiplier;
    }
}
