/*
 * Events the permission screen sends to its view model. SetData carries the type, both titles,
 * subtitle, button text and visibility.
 */
package app.dalvonia

sealed interface Event2 {
    data object RequirePermissionClicked : Event2
    data class PermissionResultReceived(val granted: Boolean) : Event2
    data class SetData(
        val type: PNCType,
        val titleOptIn: String,
        val titleEnabled: String,
        val subTitle: String,
        val btnText: String,
        val isViewVisible: Boolean,
    ) : Event2
    data object Close : Event2
}
