/*
 * Property keys PageViewDecorator uses for the page number and title.
 */
package com.fenroza.trackingSystem.internal.fill.propertyDecorator.action

const val PAGE_NUMBER = "page_number"
const val PAGE_TITLE = "page_title"
