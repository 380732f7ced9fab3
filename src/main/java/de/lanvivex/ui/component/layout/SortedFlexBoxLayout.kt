/*
 * FlexboxLayout that orders its children by width, widest first or widest last, by writing each
 * child's flexbox order value. Widths are only known after layout. For that reason the order is
 * applied from one-shot layout-change listeners while a layout is pending and whenever a child is
 * added. childrenOrder is read from an XML attribute, and the ordering is reapplied each time it
 * changes to a different non-null value.
 */
package de.lanvivex.ui.component.layout

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.children
import com.google.android.flexbox.FlexboxLayout
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import unnamed.R

class SortedFlexBoxLayout : FlexboxLayout {

    /**
     * Maps a child to its flexbox order, and lower values come first. With widths 100 and 300,
     * WideChildFirst gives -100 and -300, so the 300-wide child leads.
     */
    enum class ChildrenOrder(val comparator: (View) -> Int) {
        WideChildFirst(
          { child ->
              -child.width
          }),
        WideChildLast(
          { child ->
              child.width
          });
    }

    private val childrenOrderDelegate = object : ObservableProperty<ChildrenOrder?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: ChildrenOrder?, newValue: ChildrenOrder?) {
            // Assigning the same order again, or null, leaves the existing order values as they
            // are.
            if (oldValue != newValue && newValue != null) applyOrder(newValue)
        }
    }

    var childrenOrder by childrenOrderDelegate

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
  ) : super(context, attrs, defStyle ) {
        context.theme.obtainStyledAttributes(attrs, R.styleable.SortedFlexBoxLayout, 0, 0).apply {
            try {
                childrenOrder = readChildrenOrder(this)
            } finally {
                recycle()
            }
        }
    }

    private fun readChildrenOrder(array: TypedArray): ChildrenOrder {
        // The attribute value is used directly as the enum position. An absent attribute gives 0,
        // which is WideChildFirst.
        val integer = array.getInteger(R.styleable.SortedFlexBoxLayout_childrenOrder, 0)
        return ChildrenOrder.values()[integer]
    }

    private fun applyOrderToChild(view: View, order: ChildrenOrder) {
        view.layoutParams.apply {
            (this as FlexboxLayout.LayoutParams).order = order.comparator.invoke(view)
            // Reassigning the params makes the child request a new layout, so the new order takes
            // effect.
            view.layoutParams = this
        }
    }

    private fun applyOrder(order: ChildrenOrder) {
        // Widths are only meaningful once the layout has been laid out with no layout pending.
        // Otherwise the ordering waits for the next layout pass.
        when (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
            true -> children.forEach { child -> applyOrderToChild(child, order) }
            false -> addOnLayoutChangeListener(
              object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // The listener removes itself first, so it runs once for each applyOrder call.
                    view.removeOnLayoutChangeListener(this)

                    children.forEach { child -> applyOrderToChild(child, order) }
                }
              }
            )
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        // The listener is registered before the child is added. After the next layout, when the
        // new child has a width, it orders only that child.
        childrenOrder?.let { order ->
            addOnLayoutChangeListener(
              object : OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view.removeOnLayoutChangeListener(this)
                    applyOrderToChild(child, order)
                }
              }
            )
        }

        super.addView(child, index, params)
    }
}
