package resources

/**
 * Texts the trophy details screen shows; the component gives its trophy-details resources under this type.
 */
interface ResProvider {
    fun getProgressText(progress: Int): String
}
