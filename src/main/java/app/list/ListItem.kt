/*
 * List entry that gives its layout through the factory and supplies its diffing identity keys.
 */
package app.list

interface ListItem {
    fun layout(factory: BlockViewFactory): Int = factory.layoutFor(this)
    fun payloads(): Map<*, *> = mapOf<Any, Any>()
    fun diffUtilsItemIdentity(): String
    fun diffUtilsContentIdentity(): String
}
