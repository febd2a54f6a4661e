// Stand-in for kotlinx-coroutines' cancellable continuation: it resumes the coroutine that waits on
// it, or, when the answer comes before the coroutine suspends, hands the answer back directly.
package i7

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

class g_2<T>(private val resumeMode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    private val state = AtomicReference<Any?>(UNDECIDED)

    override val context: CoroutineContext
        get() = delegate.context

    /** In mode 1 a cancellation of the waiting coroutine's job resumes it with that cancellation. */
    @OptIn(InternalCoroutinesApi::class)
    fun r() {
        val job = delegate.context[Job]
        if (resumeMode != 1 || job == null) {
            return
        }
        job.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            if (cause != null) {
                resumeWith(Result.failure(cause))
            }
        }
    }

    /** The answer when it came already, else COROUTINE_SUSPENDED: the answer resumes the delegate later. */
    fun q(): Any? {
        if (state.compareAndSet(UNDECIDED, SUSPENDED)) {
            return s6.a_2.COROUTINE_SUSPENDED
        }
        @Suppress("UNCHECKED_CAST")
        return (state.get() as Result<T>).getOrThrow()
    }

    /** The first answer counts; a later one (a task that ends after a cancellation) is dropped. */
    override fun resumeWith(result: Result<T>) {
        while (true) {
            val current = state.get()
            if (current === UNDECIDED) {
                if (state.compareAndSet(UNDECIDED, result)) return
            } else if (current === SUSPENDED) {
                if (state.compareAndSet(SUSPENDED, result)) {
                    delegate.resumeWith(result)
                    return
                }
            } else {
                return
            }
        }
    }

    private companion object {
        val UNDECIDED = Any()
        val SUSPENDED = Any()
    }
}
