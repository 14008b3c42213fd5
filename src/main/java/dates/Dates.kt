package dates

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/** Epoch seconds to the local date and time. */
fun Long.toZonedDateTime(): ZonedDateTime = Instant.ofEpochSecond(this).atZone(ZoneId.systemDefault())
