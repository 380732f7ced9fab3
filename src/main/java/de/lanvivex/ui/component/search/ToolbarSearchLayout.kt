package de.lanvivex.ui.component.search

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The toolbar area of the list screens that holds their search field. */
class ToolbarSearchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
