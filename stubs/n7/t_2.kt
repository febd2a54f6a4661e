// Stand-in for kotlinx-coroutines' scope coroutine: the job that a block runs in, which completes
// once the block has ended and its children have ended too.
package n7

open class t_2 {
    /** Children still running; while there are any, completing must wait. */
    @JvmField
    var activeChildren = 0

    @JvmField
    var state: Any? = null

    /** Completes with the proposed state, or answers that it waits for children. */
    @Synchronized
    fun G(proposed: Any?): Any? {
        if (activeChildren > 0) {
            return i7.y_2.l
        }
        state = proposed
        return proposed
    }
}
