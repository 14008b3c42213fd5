package extensions

import app.flow.observe
import app.lots.LoadResult

/** Runs [block] on the loaded value, as [observe] does. */
fun <T, R> LoadResult<T>.dispatch(block: (T) -> R): R? = observe(block)
