package groups

/** Entries of one group of a list (models or types), under the group's key. */
data class ModelGroup<T>(
    val key: GroupKey,
    val items: List<T>
)
