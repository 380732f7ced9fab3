package cart.ui.block

import app.list.BlockViewFactory
import app.list.ListItem

data class SoldByHeaderUiModel(
    val label: String,
    val id: Int?,
    val name: String
) : ListItem {
    override fun layout(factory: BlockViewFactory): Int = factory.layoutFor(this)

    /**
     * A null id yields "null", so all headers without id share one identity. Label and name
     * affect only the content identity.
     */
    override fun diffUtilsItemIdentity(): String = id.toString()
    override fun diffUtilsContentIdentity(): String = toString()
}
