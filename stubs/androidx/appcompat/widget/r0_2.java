package androidx.appcompat.widget;

/** Stand-in for an appcompat interface that AppEventBridge carries; it asks for nothing. */
public interface r0_2 {
}
