package w1;

/** Stand-in for crash reporting's settings provider; the stand-in's reports need no settings. */
public final class m_2 {
}
