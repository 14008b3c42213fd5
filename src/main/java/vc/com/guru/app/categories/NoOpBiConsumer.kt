/*
 * Ignores both Int arguments and is passed to WatchlistAdapter as a no-op callback.
 */
package vc.com.guru.app.categories

object NoOpBiConsumer : Function2<Int, Int, Unit> {

    override fun invoke(first: Int, second: Int): Unit = Unit

}
