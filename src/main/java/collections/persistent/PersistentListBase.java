/*
 * Shared behaviour for persistent lists, built on a few abstract primitives: membership goes
 * through indexOf, iteration through listIterator(0), and bulk add fills a builder and then builds
 * it. Removing one element finds its first index and removes that position; removing a collection
 * delegates to removeAllMatching with a membership predicate.
 */
package collections.persistent;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import immutable.ImmutableList;
import immutable.PersistentList;

public abstract class PersistentListBase extends kotlin.collections.d_2 implements PersistentList {
    /**
     * Delegates to the collection's own contains, so removeAllPersistent pays that collection's
     * lookup cost once per list element.
     */
    public static final boolean containsElement(Collection collection, Object obj) {
        return collection.contains(obj);
    }

    @Override
    public PersistentList addAllPersistent(Collection collection) {
        PersistentList.Builder builder = builder();
        builder.addAll(collection);
        return builder.build();
    }

    @Override
    public boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public boolean containsAll(Collection collection) {
        Iterable iterable = (Iterable) collection;
        // An empty argument returns true; otherwise the first element not found returns false.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                if (!contains(it.next())) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    @Override
    public List subList(int i, int i2) {
        return subListImmutable(i, i2);
    }

    @Override
    public Iterator iterator() {
        return listIterator();
    }

    @Override
    public PersistentList removePersistent(Object obj) {
        int indexOf = indexOf(obj);
        // Only the first match is removed, and the same instance comes back when obj is absent.
        return indexOf != -1 ? removeAt(indexOf) : this;
    }

    @Override
    public PersistentList removeAllPersistent(Collection collection) {
        return removeAllMatching(obj -> containsElement(collection, obj));
    }

    @Override
    public ImmutableList subListImmutable(int i, int i2) {
        // PersistentList.super selects the interface's default body for the sublist.
        return PersistentList.super.subListImmutable(i, i2);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }
}
