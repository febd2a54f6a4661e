// Stand-in for kotlinx-coroutines' job-state marker and the unboxing of a job's final state.
package i7

object y_2 {
    /** The job still waits for children, so it has no final state yet. */
    @JvmField
    val l = Any()

    /** The final state as the job's caller sees it; the stand-in's jobs keep no boxed states. */
    @JvmStatic
    fun N(state: Any?): Any? = state
}
