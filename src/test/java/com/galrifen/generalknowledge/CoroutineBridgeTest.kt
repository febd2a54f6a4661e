// ScopeCoroutine is kotlinx-coroutines' internal API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.galrifen.generalknowledge

import app.tasks.SdkUtils
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

/** SdkUtils' bridges from tasks and blocks to coroutines. */
class CoroutineBridgeTest : AppTest() {

    /**
     * A bare ScopeCoroutine with an empty context and a completion that ignores its result. Cases
     * that throw or suspend each get a new one.
     */
    private fun scope(): ScopeCoroutine<Any?> = ScopeCoroutine(EmptyCoroutineContext, Continuation(EmptyCoroutineContext) {})

    /**
     * Hands the raw, uninterceptable continuation to SdkUtils.await. If await returns
     * COROUTINE_SUSPENDED, the caller suspends until await resumes that continuation. Any other
     * return is the result at once, and a thrown failure propagates.
     */
    private suspend fun awaitTask(task: Task<*>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> SdkUtils.await(task, continuation) }

    @Test
    fun awaitAnswersAFinishedTaskAtOnceAndWaitsForAnUnfinishedOne() = runBlocking {
        assertEquals("done", awaitTask(Tasks.forResult("done")))
        val failure = IllegalStateException("failed")
        assertSame(failure, runCatching { awaitTask(Tasks.forException<String>(failure)) }.exceptionOrNull())

        val source = TaskCompletionSource<String>()
        // UNDISPATCHED runs the block at once, up to its first suspension. isCompleted is
        // therefore false only because await suspended on the unfinished task.
        val waiting = async(start = CoroutineStart.UNDISPATCHED) { awaitTask(source.task) }
        assertFalse(waiting.isCompleted)
        source.setResult("later")
        assertEquals("later", waiting.await())
    }

    @Test
    fun invokeSuspendGivesTheBlocksResultOrWaits() {
        val scope: ScopeCoroutine<Any?> = scope()
        // A block returning a plain value gives that value straight back.
        assertEquals("value", SdkUtils.invokeSuspend(scope, scope) { _, _ -> "value" })
        val failure = IllegalStateException("failed")
        assertSame(failure, assertThrows(IllegalStateException::class.java) {
            SdkUtils.invokeSuspend(scope(), scope()) { _, _ -> throw failure }
        })
        // A block that returns COROUTINE_SUSPENDED has it passed back unchanged.
        assertSame(COROUTINE_SUSPENDED, SdkUtils.invokeSuspend(scope(), scope()) { _, _ -> COROUTINE_SUSPENDED })
        val parent: ScopeCoroutine<Any?> = scope()
        // Job(parent) attaches an active child job to the scope. After that, invokeSuspend returns
        // COROUTINE_SUSPENDED even though the block returned a value, because the scope cannot
        // complete while the child is active.
        Job(parent)
        assertSame(COROUTINE_SUSPENDED, SdkUtils.invokeSuspend(parent, parent) { _, _ -> "value" })
    }
}
