package r7;

import java.util.concurrent.Executor;

/** Stand-in for the coroutine-tasks bridge's executor: it runs a task's listener where the task completes. */
public final class a_2 {
    public static final Executor b = Runnable::run;
}
