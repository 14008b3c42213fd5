/*
 * Runs the whole start once as a program: it starts the backend and launches the app, from the
 * guru.link property if that is set. It then gives the main screen 3 s to load, prints every
 * screen and saves a picture of the last one.
 */
package app.start

import backend.Backend
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The program run (README, "Run the app"; not one of the tests): the app from its start against the stand-in backend.
 * Prints each screen reached and what it shows, and saves the last one as target/main-screen.png. The system property
 * guru.link opens the app from a link, as a tap on it would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowLoopingValueAnimator::class])
class StartRun {
    @Test
    fun run() {
        println("Stand-in backend at ${Backend.start()}")
        val screens = launch(System.getProperty("guru.link"))
        // The main screen's tab loads its data from the backend: the clock goes on until it has shown it.
        settle(Duration.ofSeconds(3))
        screens.forEach { print(describe(it)) }
        // The path is relative to the working directory; the picture is of the last screen
        // reached, which is the splash if the start stopped there.
        File("target/main-screen.png").also { screenshot(screens.last(), it) }.let { println("Screenshot: $it") }
    }
}
