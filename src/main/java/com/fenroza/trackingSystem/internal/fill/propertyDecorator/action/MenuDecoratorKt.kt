/*
 * Property keys MenuDecorator uses for menu type, item details and selected title.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

const val MENU_TYPE = "menu_type"
const val MENU_PARAMS = "menu_params"
const val SELECTED_TITLE = "selected_title"
