package resourceprovider

/**
 * Texts of the delete-profile confirmation screen.
 */
interface ResourceProvider {
    val title: Int
    val subtitle: String?
    val message: String?
}
