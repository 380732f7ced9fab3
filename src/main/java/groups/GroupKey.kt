package groups

/** What a group of entries is known by; a named group is shown under its title. */
sealed interface GroupKey {
    data class Named(val title: String) : GroupKey
}
