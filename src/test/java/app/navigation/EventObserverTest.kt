/*
 * Checks that one Event is handed only to the first EventObserver: the second observer, given the
 * same event, adds nothing to seen.
 */
package app.navigation

import org.junit.Assert.assertEquals
import org.junit.Test

class EventObserverTest {
    @Test
    fun eventIsHandedOnceAcrossObservers() {
        val seen = mutableListOf<String>()
        val event = Event("open")
        EventObserver<String> { seen += "first:$it" }.onChanged(event)
        EventObserver<String> { seen += "second:$it" }.onChanged(event)
        assertEquals(listOf("first:open"), seen)
    }
}
