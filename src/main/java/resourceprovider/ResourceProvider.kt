package resourceprovider

/**
 * Texts of the delete-profile confirmation screen.
 */
interface ResourceProvider {
    val title: String?
    val subtitle: String?
    val message: String?
}
