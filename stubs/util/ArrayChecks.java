package util;

/** Stand-in for Play Billing's check that the first count elements are not null. */
public final class ArrayChecks {
    public static Object[] checkElementsNotNull(int count, Object[] elements) {
        for (int i = 0; i < count; i++) {
            if (elements[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return elements;
    }
}
