// Stand-in for the coroutine-tasks bridge's listener: a completed task resumes the waiting
// continuation with its result, its exception or a cancellation.
package r7

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException

class b_2<T>(private val continuation: i7.g_2<Any?>) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        val exception = task.exception
        continuation.resumeWith(
            when {
                exception != null -> Result.failure(exception)
                task.isCanceled -> Result.failure(CancellationException("Task $task was cancelled normally."))
                else -> Result.success(task.result)
            }
        )
    }
}
