package collect;

/** Stand-in for Play Billing's iterator over an immutable list; the app only keeps the empty one. */
public final class ReadOnlyListIterator {
}
