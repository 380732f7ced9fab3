/*
 * Holds a list of menu components, with EMPTY as a shared instance that holds none. toString puts
 * each component on its own tab-indented line inside brackets.
 */
package text.contextmenu

import androidx.compose.ui.util.fastJoinToString

/**
 * Data for a text context menu.
 */
class TextContextMenuData(val components: List<Any>) {
    companion object {
        /**
         * The empty value.
         */
        val EMPTY: TextContextMenuData = TextContextMenuData(emptyList())
    }

    override fun toString(): String {
        return "TextContextMenuData(components=" + components.fastJoinToString(
            separator = "\n\t",
            prefix = "[\n\t",
            postfix = "\n]"
        ) + ")"
    }
}
