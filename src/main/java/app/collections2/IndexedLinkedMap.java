/*
 * Adds a HashMap index from key to node on top of LinkedMap, so key lookups skip the inherited
 * linear scan while order still comes from the linked list. getOrPut and remove update the list
 * and the index together, and the base-class remove finds its node through the overridden
 * findNode.
 */
package app.collections2;

import java.util.HashMap;
import java.util.Map;

public class IndexedLinkedMap extends LinkedMap {

    public final HashMap<Object, LinkedMap.LinkedMapException> entries = new HashMap<>();

    @Override
    public LinkedMap.LinkedMapException findNode(Object key) {
        return entries.get(key);
    }

    public boolean contains(Object key) {
        return entries.containsKey(key);
    }

    @Override
    public Object getOrPut(Object key, Object value) {
        LinkedMap.LinkedMapException node = findNode(key);
        if (node != null) {
            return node.getValue();
        }
        LinkedMap.LinkedMapException newNode = addNode(key, value);
        entries.put(key, newNode);
        return null;
    }

    @Override
    public Object remove(Object key) {
        Object value = super.remove(key);
        entries.remove(key);
        return value;
    }

    public Map.Entry getEntry(Object key) {
        if (contains(key)) {
            return entries.get(key);
        }
        return null;
    }
}
