/*
 * Iterates one element, with size fixed at 1, so index moves only between 0 and 1.
 */
package collections.persistent;

public final class SingleElementIterator extends PersistentListIteratorBase {
    public final Object element;

    public SingleElementIterator(Object element, int i) {
        super(i, 1);
        this.element = element;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public Object next() {
        // A start index of 1 makes the first next throw, while previous returns the element.
        ensureHasNext();
        setIndex(getIndex() + 1);
        return this.element;
    }

    @Override // java.util.ListIterator
    public Object previous() {
        ensureHasPrevious();
        setIndex(getIndex() - 1);
        return this.element;
    }
}
