// CancellableContinuationImpl, ScopeCoroutine and the job states are kotlinx-coroutines' internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.tasks

import android.content.Context
import android.util.Log
import com.google.android.gms.tasks.Task
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.MODE_CANCELLABLE
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState

object SdkUtils {
    @JvmField
    var appContext: Context? = null
    /**
     * Gates all three log helpers; while it is false, nothing is logged.
     */
    @JvmField
    var loggingEnabled = false
    /**
     * Used as the log tag with ":" appended, so "Billing" gives the tag "Billing:".
     */
    @JvmField
    var logTag = ""

    @JvmStatic
    fun getDeclaredMethodSafe(cls: Class<*>?, name: String?, vararg params: Class<*>): Method? {
        // When d3.a_2.b(SdkUtils) is true, this and each reflection helper below return null at
        // once. Any other Throwable is passed to d3.a_2.a and null is returned.
        if (d3.a_2.b(SdkUtils::class.java)) return null
        return try {
            var method: Method? = null
            try {
                // getDeclaredMethod finds methods of any visibility, but only those declared on
                // cls itself. A missing method gives null, and a null cls throws a
                // NullPointerException that the outer catch reports.
                method = cls!!.getDeclaredMethod(name, *params)
            } catch (ignored: NoSuchMethodException) {
            }
            method
        } catch (e: Throwable) {
            d3.a_2.a(SdkUtils::class.java, e)
            null
        }
    }

    @JvmStatic
    fun getMethodSafe(cls: Class<*>, name: String?, vararg params: Class<*>): Method? {
        if (d3.a_2.b(SdkUtils::class.java)) return null
        return try {
            var method: Method? = null
            try {
                // getMethod finds only public methods, inherited ones included.
                method = cls.getMethod(name, *params)
            } catch (ignored: NoSuchMethodException) {
            }
            method
        } catch (e: Throwable) {
            d3.a_2.a(SdkUtils::class.java, e)
            null
        }
    }

    @JvmStatic
    fun invokeMethodSafe(cls: Class<*>, method: Method, receiver: Any?, vararg args: Any?): Any? {
        if (d3.a_2.b(SdkUtils::class.java)) return null
        return try {
            // A receiver that is not a cls throws ClassCastException, which is reported. Access
            // and invocation failures return null silently, the same as a method that returns
            // null.
            val instance = cls.cast(receiver)
            try {
                method.invoke(instance, *args)
            } catch (ignored: IllegalAccessException) {
                null
            } catch (ignored: InvocationTargetException) {
                null
            }
        } catch (e: Throwable) {
            d3.a_2.a(SdkUtils::class.java, e)
            null
        }
    }

    @JvmStatic
    fun loadClass(className: String?): Class<*>? {
        if (d3.a_2.b(SdkUtils::class.java)) return null
        return try {
            try {
                // A missing class gives null without a report; a null name throws a
                // NullPointerException that is reported.
                Class.forName(className!!)
            } catch (ignored: ClassNotFoundException) {
                null
            }
        } catch (e: Throwable) {
            d3.a_2.a(SdkUtils::class.java, e)
            null
        }
    }

    @JvmStatic
    fun logDebug(message: String) {
        if (loggingEnabled) Log.d("$logTag:", message)
    }

    @JvmStatic
    fun logError(message: String) {
        if (loggingEnabled) Log.e("$logTag:", message)
    }

    // Runs the block right away; returns COROUTINE_SUSPENDED while it is suspended or waiting for children.
    @JvmStatic
    fun invokeSuspend(scope: ScopeCoroutine<Any?>, receiver: ScopeCoroutine<Any?>, block: (Any?, Any?) -> Any?): Any? {
        val completion: Any? = try {
            block.invoke(receiver, scope)
        } catch (t: Throwable) {
            // A throwing block is wrapped in CompletedExceptionally and completes the scope like a
            // normal result. It is rethrown only if the scope's final state is CompletedExceptionally.
            CompletedExceptionally(t, false)
        }
        var result: Any? = COROUTINE_SUSPENDED
        if (completion !== result) {
            // makeCompletingOnce hands the result to the scope; while children are still running
            // it returns COMPLETING_WAITING_CHILDREN, and COROUTINE_SUSPENDED is returned. For
            // example, a block returning 5 with no children gives 5 after unboxState.
            val state = scope.makeCompletingOnce(completion)
            if (state !== COMPLETING_WAITING_CHILDREN) {
                if (state is CompletedExceptionally) {
                    throw state.cause
                }
                result = state.unboxState()
            }
        }
        return result
    }

    @JvmStatic
    fun await(task: Task<*>, continuation: Continuation<Any?>): Any? {
        // A finished task returns or throws right away without suspending; a failure is checked
        // before cancellation, so a failed task never reports as cancelled.
        if (task.isComplete) {
            task.exception?.let { throw it }
            if (task.isCanceled) {
                throw CancellationException("Task $task was cancelled normally.")
            }
            return task.result
        }
        // An unfinished task gets a completion listener bound to cancellable, and whatever
        // cancellable.getResult() gives is returned.
        val cancellable = CancellableContinuationImpl(continuation.intercepted(), MODE_CANCELLABLE)
        // Cancellation support is set up before the listener is added, because the listener may
        // resume the continuation at once.
        cancellable.initCancellability()
        // The listener runs on the thread that completes the task.
        task.addOnCompleteListener(Executor { it.run() }) { completed ->
            val exception = completed.exception
            cancellable.resumeWith(
                when {
                    exception != null -> Result.failure(exception)
                    completed.isCanceled -> Result.failure(CancellationException("Task $completed was cancelled normally."))
                    else -> Result.success(completed.result)
                }
            )
        }
        // If the listener has already resumed the continuation, this gives the value or throws;
        // otherwise it gives COROUTINE_SUSPENDED.
        return cancellable.getResult()
    }

    @JvmStatic
    fun logDebugTagged(tag: String, message: String) {
        // The tag joins logTag and tag, so "Billing" and "ack" give "Billing:ack".
        if (loggingEnabled) Log.d("$logTag:$tag", message)
    }
}
