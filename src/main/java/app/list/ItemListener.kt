/*
 * Lets list items receive payload updates; the default implementation ignores them.
 */
package app.list

import listeners.ActionListener

interface ItemListener {
    fun onPayloadChanged(item: ListItem, actions: ActionListener, payload: Any) {}
}
