package app.recommendation

/** The two ends of the consensus circle's entry animation. */
internal enum class Side { START, END }
