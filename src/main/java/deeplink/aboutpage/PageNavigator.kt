/*
 * Declares opening an info page or a dialog page by numeric id.
 */
package deeplink.aboutpage

internal interface PageNavigator {
    fun openInfoPage(id: Int)

    fun openDialogPage(id: Int)
}
