/*
 * Property keys and placeholder values shared by ScreenDecorator and ActionScreenDecorator.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.screen

/**
 * Placeholders are written in place of real values when screen data or ids cannot be resolved.
 */
internal const val EMPTY_SCREEN_ID = "empty_screen_id"

internal const val EMPTY_SCREEN_NAME = "empty_screen_name"

internal const val EMPTY_PARENT_SCREEN_ID = "empty_parent_screen_id"

internal const val EMPTY_PARENT_SCREEN_NAME = "empty_parent_screen_name"

internal const val EMPTY_SCREEN_TYPE = "empty_screen_type"

internal const val SCREEN_TAG = "screen_tag"

internal const val SCREEN_NAME = "screen_name"

internal const val SCREEN_ID = "screen_id"

internal const val SCREEN_TYPE = "screen_type"

internal const val PARENT_SCREEN_TAG = "parent_screen_tag"

internal const val PARENT_SCREEN_NAME = "parent_screen_name"

internal const val PARENT_SCREEN_ID = "parent_screen_id"

internal const val IS_FIRST_SCREEN = "is_first_screen"

/**
 * Holds the screen object's hashCode as text, or "0", not a memory address.
 */
internal const val OBJECT_ADDRESS = "object_address"

private const val TAG: String = "ScreenDecorator"

internal const val IS_PAGER = "is_pager"
