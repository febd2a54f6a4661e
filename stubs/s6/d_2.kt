// Stand-in for the shrunk holder of Kotlin's intercepted(): it hands on the real one.
package s6

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

object d_2 {
    @JvmStatic
    fun <T> l(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()
}
