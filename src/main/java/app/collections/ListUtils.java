package app.collections;

import java.util.NoSuchElementException;

import compactcollections.CompactMutableList;

/**
 * Utilities for manipulating {@link CompactMutableList} collections.
 */
public abstract class ListUtils {

    /**
     * Removes last element from the list and returns it.
     * Throws [NoSuchElementException] if the list is empty.
     */
    public static final Object removeLast(CompactMutableList $this$removeLast) {
        // removeLast fails fast on an empty list instead of computing index -1.
        if ($this$removeLast.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        // The last index is size minus one; for example, size 3 removes index 2.
        int lastIndex = $this$removeLast.getSize() - 1;
        // Read before removeAt so the returned element is the one removed.
        Object last = $this$removeLast.get(lastIndex);
        $this$removeLast.removeAt(lastIndex);
        return last;
    }
}
