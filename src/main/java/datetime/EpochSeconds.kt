package datetime

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/** These epoch seconds as a date and time in the system's zone. */
fun Long.secondsToLocalDateTime(): ZonedDateTime = Instant.ofEpochSecond(this).atZone(ZoneId.systemDefault())
