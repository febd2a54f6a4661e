package collect;

import java.util.AbstractList;

/** Stand-in for Play Billing's immutable list. */
public abstract class ReadOnlyList extends AbstractList {
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator();

    public static ArrayReadOnlyList fromArray(int size, Object[] elements) {
        return new ArrayReadOnlyList(elements, size);
    }
}
