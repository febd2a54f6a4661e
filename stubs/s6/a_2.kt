// Stand-in for the shrunk holder of Kotlin's COROUTINE_SUSPENDED marker: it hands on the real one.
package s6

object a_2 {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
