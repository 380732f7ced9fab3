package res

/**
 * Texts of the delete-profile info screen.
 */
interface ResourceProvider {
    fun getTitle(): String?

    fun getButtonText(): String?

    fun getMessage(): String?
}
