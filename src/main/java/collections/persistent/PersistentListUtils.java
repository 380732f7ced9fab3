/*
 * Small helpers for persistent lists: an empty list, a one-element 32-slot buffer, and index
 * arithmetic for 32-way levels.
 */
package collections.persistent;

import immutable.PersistentList;

public abstract class PersistentListUtils {
    public static final PersistentList emptyPersistentList() {
        return SmallPersistentList.Companion.getEmpty();
    }

    /**
     * The other 31 slots stay null.
     */
    public static final Object[] singletonBuffer(Object element) {
        Object[] objArr = new Object[32];
        objArr[0] = element;
        return objArr;
    }

    // Rounds size - 1 down to a multiple of 32.
    public static final int trimTailIndex(int i) {
        // Sizes 1 to 32 give 0 and 33 to 64 give 32.
        return (i - 1) & (-32);
    }

    /**
     * Takes five bits starting at shift i2: shiftIndex(100, 5) is 3 and shiftIndex(100, 0) is 4.
     */
    public static final int shiftIndex(int i, int i2) {
        return (i >> i2) & 31;
    }
}
