package filter.diff2

/**
 * What changed in a filter block between two lists, handed to the adapter as a partial-update
 * payload by BlockDiffCallback.
 */
enum class BlockPayload {
    ShowAll,
    Choices,
    Tags,
}
