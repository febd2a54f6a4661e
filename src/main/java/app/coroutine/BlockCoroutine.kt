package app.coroutine

import kotlinx.coroutines.CoroutineScope

// The scope passed to the returned lambda is ignored; only the captured value is passed to block.
fun <T, R> BlockCoroutine(
    value: T,
    block: suspend (T) -> R,
): suspend CoroutineScope.() -> R = { block(value) }
