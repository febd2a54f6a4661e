package collect;

/** Stand-in for Play Billing's immutable list over the first size elements of an array. */
public final class ArrayReadOnlyList extends ReadOnlyList {
    private final Object[] elements;
    private final int size;

    ArrayReadOnlyList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index " + index + ", size " + size);
        }
        return elements[index];
    }

    @Override
    public int size() {
        return size;
    }
}
