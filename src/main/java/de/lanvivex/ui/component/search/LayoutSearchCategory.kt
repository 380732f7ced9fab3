/*
 * Custom ConstraintLayout that fills itself with a fixed search-category layout; each of the three
 * constructors calls inflateLayout, so every construction path gets the same children.
 */
package de.lanvivex.ui.component.search

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import app.resources8.LayoutResources

class LayoutSearchCategory : ConstraintLayout {
 constructor(context: Context) : super(context) {
  inflateLayout()
 }

 constructor(
  context: Context, attrs: AttributeSet?
 ) : super(context, attrs) {
  inflateLayout()
 }

 constructor(
  context: Context, attrs: AttributeSet?, defStyleAttr: Int
 ) : super(context, attrs, defStyleAttr) {
  inflateLayout()
 }

 /**
  * Passing this as root attaches the inflated views directly to this layout.
  */
 private fun inflateLayout() {
  View.inflate(context, LayoutResources.layout_search_category, this)
 }
}
