/*
 * Keys ViewActionDecorator writes: the not-tracked flag and the view's id, name, area and path.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

const val NOT_TRACKED = "not_tracked"
private const val TAG = "ViewActionDecorator"
const val VIEW_ID = "view_id"
const val VIEW_NAME = "view_name"
const val VIEW_AREA = "view_area"
const val VIEW_PATH = "view_path"
