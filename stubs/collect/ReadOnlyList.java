package collect;

import java.util.AbstractList;
import java.util.ListIterator;

/** Stand-in for Play Billing's immutable list. */
public abstract class ReadOnlyList extends AbstractList {
    public static final ReadOnlyListIterator EMPTY_ITERATOR = new ReadOnlyListIterator(new ArrayReadOnlyList(new Object[0], 0), 0);

    public static ArrayReadOnlyList fromArray(int size, Object[] elements) {
        return new ArrayReadOnlyList(elements, size);
    }

    @Override
    public ListIterator listIterator(int index) {
        return new ReadOnlyListIterator(this, index);
    }
}
