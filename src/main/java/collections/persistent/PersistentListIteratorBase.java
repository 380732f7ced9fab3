/*
 * Read-only ListIterator cursor keeping a position index and a limit size; subclasses supply next
 * and previous and use the ensure methods to check bounds first.
 */
package collections.persistent;

import java.util.ListIterator;
import java.util.NoSuchElementException;

import markers.IteratorMarker;

public abstract class PersistentListIteratorBase implements ListIterator, IteratorMarker {
    /**
     * Position of the element next() would return; hasNext and hasPrevious treat 0 to size as its
     * range.
     */
    public int index;
    /**
     * Public and settable through setSize, so the limit can change after construction.
     */
    public int size;

    public PersistentListIteratorBase(int i, int i2) {
        this.index = i;
        this.size = i2;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override // java.util.ListIterator
    public boolean hasPrevious() {
        return this.index > 0;
    }

    /**
     * Both index methods follow the ListIterator contract, so at index 0 previousIndex returns -1.
     */
    @Override // java.util.ListIterator
    public int nextIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator
    public int previousIndex() {
        return this.index - 1;
    }

    /**
     * All three mutators throw, making every iterator derived from this class read-only.
     */
    @Override // java.util.ListIterator, java.util.Iterator
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public void add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.ListIterator
    public void set(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getSize() {
        return this.size;
    }

    public final void setIndex(int i) {
        this.index = i;
    }

    public final void setSize(int i) {
        this.size = i;
    }

    /**
     * Throws NoSuchElementException when index has reached size, for subclasses that then advance.
     */
    public final void ensureHasNext() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
    }

    /**
     * Throws NoSuchElementException at index 0 before a subclass steps back.
     */
    public final void ensureHasPrevious() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
    }
}
