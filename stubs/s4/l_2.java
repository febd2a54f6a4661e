package s4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/** Stand-in for crash reporting's background worker: it runs the work it is given and hands on its task. */
public final class l_2 {
    public <T> Task<T> m(Callable<Task<T>> work) {
        try {
            return work.call();
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
