/*
 * Iterates a list stored as a trie followed by a tail buffer: positions below the trie's size come
 * from a TrieIterator, later ones from the tail, offset by the trie size.
 */
package collections.persistent;

public final class PersistentListPrefixIterator extends PersistentListIteratorBase {
    public final Object[] buffer;
    public final TrieIterator trieIterator;

    public PersistentListPrefixIterator(Object[] trie, Object[] tail, int i, int i2, int i3) {
        super(i, i2);
        this.buffer = tail;
        // With 70 elements this gives 64, so positions 0 to 63 lie in the trie and 64 to 69 in the
        // tail.
        int trimTailIndex = PersistentListUtils.trimTailIndex(i2);
        this.trieIterator = new TrieIterator(trie, kotlin.ranges.f_2.i(i, trimTailIndex), trimTailIndex, i3);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public Object next() {
        ensureHasNext();
        if (this.trieIterator.hasNext()) {
            setIndex(getIndex() + 1);
            return this.trieIterator.next();
        }
        Object[] objArr = this.buffer;
        int index = getIndex();
        setIndex(index + 1);
        // The tail offset subtracts the trie size, so with a trie size of 64 position 64 reads
        // tail[0].
        return objArr[index - this.trieIterator.getSize()];
    }

    @Override // java.util.ListIterator
    public Object previous() {
        ensureHasPrevious();
        // Strictly greater, because position 64 steps back to 63, which is still in the trie when
        // the trie size is 64.
        if (getIndex() > this.trieIterator.getSize()) {
            Object[] objArr = this.buffer;
            setIndex(getIndex() - 1);
            return objArr[getIndex() - this.trieIterator.getSize()];
        }
        setIndex(getIndex() - 1);
        return this.trieIterator.previous();
    }
}
