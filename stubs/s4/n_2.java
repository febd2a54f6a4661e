package s4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for crash reporting's controller. There is no crash server here: each crash that its
 * worker (e) handles is kept as a report, in the order it came.
 */
public final class n_2 {
    public final l_2 e = new l_2();
    public final List<String> reports = Collections.synchronizedList(new ArrayList<>());
}
