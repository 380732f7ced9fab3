/*
 * Keeps key-value entries in a doubly linked list in insertion order, with lookup by a linear scan
 * on key equality. Iterators register in a weak map, so remove can tell each live iterator about a
 * node before unlinking it and let the iteration continue past the removal. AscendingIterator and
 * DescendingIterator walk a fixed range from one end to the other. ForwardIterator instead
 * re-reads head and the next links, so it also sees entries appended after it was made. size is
 * kept by hand in addNode and remove.
 */
package app.collections2;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class LinkedMap implements Iterable<Map.Entry<Object, Object>> {
    // Live iterators, notified whenever a node is removed
    public final WeakHashMap<NodeRemovalListener, Boolean> iterators = new WeakHashMap<>();
    /**
     * head and tail are both null when the map is empty, and are the same node when it holds one
     * entry.
     */
    public LinkedMap.LinkedMapException head;
    public LinkedMap.LinkedMapException tail;
    /**
     * Counts linked nodes; changed only by addNode and remove, and compared first in equals.
     */
    public int size = 0;

    public Map.Entry getHead() {
        return head;
    }

    /**
     * Walks from head comparing each node's key with equals, so cost grows with size; returns null
     * when nothing matches or the map is empty.
     */
    public LinkedMapException findNode(Object key) {
        LinkedMapException node = head;
        while (node != null && !node.getKey().equals(key)) {
            node = node.next;
        }
        return node;
    }

    /**
     * Registers the new iterator so that remove can move its position past a removed node.
     */
    public ForwardIterator forwardIterator() {
        ForwardIterator iterator = new ForwardIterator();
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    /**
     * Walks from tail back to head and is registered like the other iterators.
     */
    public Iterator descendingIterator() {
        DescendingIterator iterator =
                new DescendingIterator(tail, head);
        this.iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public Map.Entry getTail() {
        return tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LinkedMap)) {
            return false;
        }
        LinkedMap other = (LinkedMap) obj;
        // Maps of different sizes cannot match, so the pairwise walk is skipped.
        if (size() != other.size()) {
            return false;
        }
        Iterator iterator1 = iterator();
        Iterator iterator2 = other.iterator();
        Object entry2;
        while (iterator1.hasNext()) {
            if (!iterator2.hasNext()) {
                break;
            }
            Map.Entry e1 = (Map.Entry) iterator1.next();
            entry2 = iterator2.next();
            // Entries compare by key and value in order; for example [a=1, b=2] equals another map
            // holding the same pairs in the same order, but not [b=2, a=1].
            if (e1 == null && entry2 != null || e1 != null && !e1.equals(
                    entry2)) {
                return false;
            }
        }
        // Catches the case where one side still has entries left over.
        if (iterator1.hasNext() || iterator2.hasNext()) {
            return false;
        }
        return true;
    }

    /**
     * Appends at the tail and returns the node so that subclasses can index it. On an empty map
     * the node becomes both head and tail; a second add sets tail.next to the new node and then
     * moves tail.
     */
    public LinkedMap.LinkedMapException addNode(Object key, Object value) {
        LinkedMapException newNode = new LinkedMapException(key, value);
        ++size;
        if (tail == null) {
            head = tail = newNode;
            return newNode;
        } else {
            tail.next = newNode;
            newNode.prev = tail;
            tail = newNode;
            return newNode;
        }
    }

    /**
     * When the key is present, returns the existing value and leaves it unchanged; otherwise
     * appends the pair and returns null.
     */
    public Object getOrPut(Object key, Object value) {
        LinkedMapException node = findNode(key);
        if (node != null) {
            return node.getValue();
        }
        this.addNode(key, value);
        return null;
    }

    @Override
    public int hashCode() {
        // Sums the entry hashes, each one key hash XOR value hash, so order does not affect the
        // result; for example key hash 3 and value hash 5 give 6.
        int h = 0;
        for (Map.Entry entry : this) {
            h += entry.hashCode();
        }
        return h;
    }

    @Override
    public Iterator iterator() {
        // Covers head to tail as they stand now; on an empty map both are null, so hasNext is
        // false at once.
        AscendingIterator iterator =
                new AscendingIterator(head, tail);
        iterators.put(iterator, Boolean.FALSE);
        return iterator;
    }

    public Object remove(Object key) {
        LinkedMapException node = findNode(key);
        if (node == null) {
            return null;
        }
        --size;
        // Listeners run before unlinking, while node.prev and node.next still point at its
        // neighbours, so iterators can step past the node.
        if (!iterators.isEmpty()) {
            for (NodeRemovalListener nrl : this.iterators.keySet()) {
                nrl.onRemove(node);
            }
        }
        // Bridges the neighbours, or moves head or tail when the node sits at an end; removing b
        // from a-b-c sets a.next to c and c.prev to a.
        LinkedMapException prev = node.prev;
        if (prev != null) {
            prev.next = node.next;
        } else {
            head = node.next;
        }

        LinkedMapException next = node.next;
        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }

        // Clearing the removed node's links keeps it from reaching back into the list.
        node.next = null;
        node.prev = null;
        return node.getValue();
    }

    public int size() {
        return size;
    }

    @Override
    public String toString() {
        StringBuilder  sb = new StringBuilder();
        sb.append("[");
        Iterator iterator = iterator();
        while (iterator.hasNext()) {
            sb.append(((Map.Entry) iterator.next()).toString());
            if (iterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }

    /**
     * A list node that is also the Map.Entry handed out by iterators, getHead and getTail; key and
     * value are final, so setValue throws.
     */
    public static class LinkedMapException implements Map.Entry {
        public LinkedMap.LinkedMapException next;
        public LinkedMap.LinkedMapException prev;
        public final Object key;
        public final Object value;

        public LinkedMapException(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof LinkedMap.LinkedMapException)) {
                return false;
            }
            LinkedMap.LinkedMapException e =
                    (LinkedMap.LinkedMapException) obj;
            return this.getKey().equals(e.getKey()) && this.getValue().equals(e.getValue());
        }

        @Override
        public Object getKey() {
            return key;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public int hashCode() {
            return getKey().hashCode() ^ getValue().hashCode();
        }

        @Override
        public Object setValue(Object v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }
    }


    /**
     * Callback told about a node just before remove unlinks it.
     */
    public abstract static class NodeRemovalListener {
        public abstract void onRemove(LinkedMapException node);
    }

    /**
     * Follows next links from start until it has returned end.
     */
    public static class AscendingIterator extends NodeIterator {

        public AscendingIterator(LinkedMapException start, LinkedMapException end) {
            super(start, end);
        }

        @Override
        public LinkedMapException previousNode(LinkedMapException node) {
            return node.prev;
        }

        @Override
        public LinkedMapException nextNode(LinkedMapException node) {
            return node.next;
        }
    }

    /**
     * Runs from tail to head because nextNode follows prev; previousNode steps back toward the
     * start and is used when the end node is removed.
     */
    public static class DescendingIterator extends NodeIterator {
        public DescendingIterator(LinkedMapException start, LinkedMapException end) {
            super(start, end);
        }

        @Override
        public LinkedMapException previousNode(LinkedMapException node) {
            return node.next;
        }

        @Override
        public LinkedMapException nextNode(LinkedMapException node) {
            return node.prev;
        }
    }

    // Iterator that also picks up entries added after it was created
    public class ForwardIterator extends LinkedMap.NodeRemovalListener implements Iterator {
        /**
         * Last node returned; while first is set, the next call starts again from head.
         */
        public LinkedMap.LinkedMapException next;
        public boolean first = true;

        public ForwardIterator() {

        }

        /**
         * If the node just returned is removed, steps back to its predecessor so the next call
         * yields the removed node's successor; if that node was the head, first is set again and
         * iteration restarts at the new head.
         */
        @Override
        public void onRemove(LinkedMapException node) {
            if (node == next) {
                next = next.prev;
                first = next == null;
            }
        }

        /**
         * Returns null past the end instead of throwing.
         */
        @Override
        public Map.Entry next() {
            if (first) {
                first = false;
                next = head;
            } else {
                next = next != null ? next.next : null;
            }
            return next;
        }

        @Override
        public boolean hasNext() {
            // Looks one node past the last one returned, reading the current links, so entries
            // appended later are still found.
            if (first) {
                return head != null;
            } else {
                return next != null && next.next != null;
            }
        }
    }

    /**
     * Iterates from start to end inclusive, moving by nextNode; reaching end stops the walk even
     * if more nodes follow it.
     */
    public abstract static class NodeIterator extends NodeRemovalListener
            implements Iterator {

        public NodeIterator(LinkedMapException start, LinkedMapException end) {
            this.end = end;
            next = start;
        }

        public LinkedMap.LinkedMapException end;

        public LinkedMap.LinkedMapException next;

        public abstract LinkedMap.LinkedMapException previousNode(LinkedMap.LinkedMapException node);

        /**
         * If the removed node is both end and next, iteration is over and both become null; if
         * only end is removed, end moves one step back; if next is removed, next skips ahead.
         * Ascending over a-b-c with next at b, removing b sets next to c.
         */
        @Override
        public void onRemove(LinkedMapException removeNode) {
            if (end == removeNode && removeNode == next) {
                end = next = null;
            }
            if (end == removeNode) {
                end = previousNode(end);
            }
            if (next == removeNode) {
                next = advance();
            }
        }

        @Override
        public Map.Entry next() {
            // Returns the current node and moves on; once exhausted, it returns null.
            LinkedMapException node = next;
            next = advance();
            return node;
        }

        /**
         * There is no successor once the current node is end, or when end is null.
         */
        public final LinkedMap.LinkedMapException advance() {
            LinkedMapException i = next;
            if (i != end && end != null) {
                return this.nextNode(i);
            } else {
                return null;
            }
        }

        public abstract LinkedMap.LinkedMapException nextNode(LinkedMap.LinkedMapException node);

        @Override
        public boolean hasNext() {
            return next != null;
        }
    }
}
