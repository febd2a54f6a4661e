package s4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/** Stand-in for crash reporting's handling of one uncaught exception: it writes the report. */
public final class j_2 implements Callable<Task<Void>> {
    public final n_2 controller;
    public final long timestampMillis;
    public final Throwable exception;
    public final Thread thread;
    public final w1.m_2 settingsProvider;

    public j_2(n_2 controller, long timestampMillis, Throwable exception, Thread thread, w1.m_2 settingsProvider) {
        this.controller = controller;
        this.timestampMillis = timestampMillis;
        this.exception = exception;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Task<Void> call() {
        // Ignores the settings provider and keeps the report in memory, whereas Crashlytics writes
        // it to disk.
        controller.reports.add(timestampMillis + " " + thread.getName() + ": " + exception);
        return Tasks.forResult(null);
    }
}
