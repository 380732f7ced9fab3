package collections

/** Values kept per view id, in the order they were set. */
typealias IdValueMap<K, V> = LinkedHashMap<K, V>
