/*
 * Screen state: the permission type, plus texts that stay empty until SetData fills them.
 */
package app.dalvonia

data class PNCViewState(
    val type: PNCType,
    val titleOptIn: String = "",
    val titleEnabled: String = "",
    val subTitle: String = "",
    val btnText: String = ""
)
