package datetime

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/** Epoch milliseconds as a date and time in the device's zone. */
fun Long.toZonedDateTime(): ZonedDateTime = Instant.ofEpochMilli(this).atZone(ZoneId.systemDefault())
