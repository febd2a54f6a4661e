package androidx.appcompat.widget;

import l.a0_2;

/** Stand-in for appcompat's menu presenter; g is the callback it reports to. */
public final class m_2 {
    public a0_2 g;
}
