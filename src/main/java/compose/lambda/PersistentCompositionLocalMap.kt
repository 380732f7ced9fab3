/*
 * A persistent hash map from CompositionLocal to ValueHolder that also implements s2_2. Putting
 * through d returns a new map built on the updated trie and leaves the receiver unchanged. The
 * builder edits the trie in place, and build wraps the result back into this type, so values keep
 * this type after editing.
 */
package compose.lambda

import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ValueHolder
import androidx.compose.runtime.k0_2
import androidx.compose.runtime.s2_2

import immutablemap.PersistentHashMap
import immutablemap.PersistentHashMapBuilder
import immutablemap.TrieNode

import ownership.MutabilityOwnership

class PersistentCompositionLocalMap(
    node: TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>,
    size: Int
) : s2_2,
    PersistentHashMap<CompositionLocal<Any?>, ValueHolder<Any?>>(node, size) {

    /**
     * These overrides only pin the key and value types and delegate to the base map.
     */
    override fun get(key: CompositionLocal<Any?>): ValueHolder<Any?>? {
        return super.get(key)
    }

    override fun containsKey(key: CompositionLocal<Any?>): Boolean {
        return super.containsKey(key)
    }

    override fun containsValue(value: ValueHolder<Any?>): Boolean {
        return super.containsValue(value)
    }

    override fun getOrDefault(key: CompositionLocal<Any?>, defaultValue: ValueHolder<Any?>) =
        super.getOrDefault(key, defaultValue)

    /**
     * The put starts at shift 0 with the key's hash. A null result means nothing changed, so the
     * same instance is returned. Otherwise the size is adjusted by the reported delta, for example
     * 0 on replacing a value and 1 on adding a key.
     */
    override fun d(key: CompositionLocal<Any?>, value: ValueHolder<Any?>): s2_2 {
        val b = node.put(
            key.hashCode(), key, value, 0
        ) ?: return this
        return PersistentCompositionLocalMap(b.node, size + b.sizeDelta)
    }

    override fun b(key: CompositionLocal<Any?>): Any? = k0_2.b(this, key)

    override fun builder(): Builder = Builder(this)

    class Builder(
        var map: PersistentCompositionLocalMap
    ) : PersistentHashMapBuilder<CompositionLocal<Any?>, ValueHolder<Any?>>(map), s2_2.a_2 {
        override fun build(): PersistentCompositionLocalMap {
            // An unchanged root node means no edits were made, so the existing map is returned as
            // is. Otherwise a fresh ownership is set, so later builder edits don't mutate in place
            // the nodes now shared with the returned map.
            val result = if (node === map.node) {
                map
            } else {
                ownership = MutabilityOwnership()
                PersistentCompositionLocalMap(node, size)
            }
            // Keeps the last built map, so the next build compares against it.
            this.map = result
            return result
        }
        override fun containsKey(key: CompositionLocal<Any?>) = super.containsKey(key)
        override fun containsValue(value: ValueHolder<Any?>) = super.containsValue(value)
        override fun get(key: CompositionLocal<Any?>) = super.get(key)
        override fun getOrDefault(key: CompositionLocal<Any?>, defaultValue: ValueHolder<Any?>) =
            super.getOrDefault(key, defaultValue)
        override fun remove(key: CompositionLocal<Any?>) = super.remove(key)
    }

    companion object {
        /**
         * One shared empty map, with the empty trie and size 0.
         */
        @Suppress("UNCHECKED_CAST")
        val Empty = PersistentCompositionLocalMap(
            TrieNode.EMPTY as TrieNode<CompositionLocal<Any?>, ValueHolder<Any?>>,
            0
        )
    }
}
