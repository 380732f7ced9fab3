/*
 * Records menu activity on an event: which item was picked, or the state of a whole menu when it
 * opens. fillProperties works out what kind of object the MenuInfo points at and routes it to one
 * of two paths. Item selections go to fillSelectProperties. Menus and popup menus go to
 * fillStateProperties, and an AppCompat popup is reached through reflection first. Item titles and
 * visibility flags are then flattened into a string map by makeItemsInfo.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

import android.view.Menu
import android.view.MenuItem
import android.widget.PopupMenu
import com.fenroza.trackingSystem.internal.collect.model.RawEvent
import com.fenroza.trackingSystem.internal.collect.model.info.MenuInfo
import com.fenroza.trackingSystem.internal.collect.model.info.MenuType
import com.fenroza.trackingSystem.internal.exception.ExceptionCollector
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.BasePropertyDecorator
import com.fenroza.trackingSystem.internal.fill.propertyDecorator.base.Ext as BaseExt
import com.fenroza.trackingSystem.internal.send.model.pojo.Event
import com.fenroza.trackingSystem.internal.send.model.pojo.properties
import com.fenroza.trackingSystem.internal.send.scheduler.eventsFiller.Ext
import com.fenroza.trackingSystem.internal.utils.instanceOf

internal class MenuDecorator(decorator: BasePropertyDecorator? = null) : BasePropertyDecorator(decorator) {

    private fun fillProperties(rawEvent: RawEvent<*>, event: Event) {
        // Any other kind of raw data leaves the event untouched.
        if (rawEvent.data is MenuInfo<*>) {
            val action = rawEvent.action
            val menuType = rawEvent.data.type
            // The menu is held through a reference whose get() can return null. A null or
            // unrecognised object reaches the else branch, where getPopupMenuX yields null. That
            // state is then recorded with an empty item map.
            when (val info = rawEvent.data.info.get()) {
                is MenuItem -> fillSelectProperties(event, menuType.value, info.title())
                is Menu -> fillStateProperties(event, action, menuType, info)
                is PopupMenu -> fillStateProperties(event, action, menuType, info.menu)
                else -> fillStateProperties(event, action, menuType, info?.getPopupMenuX())
            }
        }
    }

    private fun fillSelectProperties(event: Event, type: String, title: String) = event.properties { props ->
        props[MENU_TYPE] = type
        props[SELECTED_TITLE] = title
    }

    /**
     * State events always carry an empty selected title. Item details are encrypted with
     * Ext.encryptParams under MENU_PARAMS, and they are merged into the event only when the action
     * is "show".
     */
    private fun fillStateProperties(event: Event, action: String?, type: MenuType, menu: Menu?) {
        val params = menu?.makeItemsInfo() ?: hashMapOf()
        fillSelectProperties(event, type.value, "")
        if (action == "show") event.property.putAll(with(Ext) { params.encryptParams(MENU_PARAMS) })
    }

    // The AppCompat popup menu keeps its items in a private "mMenu" field
    private fun Any.getPopupMenuX(): Menu? = ExceptionCollector.catching {
        // The class is matched by its fully qualified name. Any failure while reading the field
        // comes back as null through getOrNull.
        if (instanceOf("androidx.appcompat.widget.PopupMenu")) {
            val mMenuField = this::class.java.getDeclaredField("mMenu").apply { isAccessible = true }
            mMenuField.get(this) as? Menu
        } else null
    }.getOrNull()

    private fun MenuItem.makeItemInfo() = run {
        // Produces, for example, "Save" to "isVisible: true, isEnabled: false".
        title() to "isVisible: $isVisible, isEnabled: $isEnabled"
    }

    /**
     * The map is keyed by title, so items that share a title collapse into one entry. The later
     * item's state wins.
     */
    private fun Menu.makeItemsInfo() = hashMapOf<String, String>().apply {
        for (i in 0 until this@makeItemsInfo.size()) {
            getItem(i).makeItemInfo().let { pair -> put(pair.first, pair.second) }
        }
    }

    /**
     * The up/home item is always named "Home". Other titles are converted to strings and passed
     * through isNullOrEmptyMessage with the fallback text.
     */
    private fun MenuItem.title() = if (itemId == android.R.id.home) "Home"
    else with(BaseExt) { title?.toString().isNullOrEmptyMessage("Menu item hasn't name") }

    override suspend fun fillInternal(rawEvent: RawEvent<*>, event: Event) = fillProperties(rawEvent, event)
}
