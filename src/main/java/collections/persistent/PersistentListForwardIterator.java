/*
 * Iterates the first size slots of a flat array from a starting position, leaving the bounds
 * checks to the base class.
 */
package collections.persistent;

import java.util.NoSuchElementException;

public final class PersistentListForwardIterator extends PersistentListIteratorBase {
    public final Object[] buffer;

    public PersistentListForwardIterator(Object[] buffer, int i, int i2) {
        super(i, i2);
        this.buffer = buffer;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public Object next() {
        // hasNext stops at size, so slots past it in a longer buffer are never read.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object[] objArr = this.buffer;
        int index = getIndex();
        setIndex(index + 1);
        return objArr[index];
    }

    @Override // java.util.ListIterator
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        // next returns then advances, previous steps back then returns: with buffer [a, b, c] at
        // index 1, next gives b and moves to 2, then previous gives b again at 1.
        Object[] objArr = this.buffer;
        setIndex(getIndex() - 1);
        return objArr[getIndex()];
    }
}
