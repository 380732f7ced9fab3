// Stand-in for Adyen Checkout UI (not served): the view a payment component is shown in; attaching a component puts
// the component's own view in it.
package com.adyen.checkout.ui.core

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.adyen.checkout.ui.core.internal.ui.ViewableComponent

class AdyenComponentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun attach(component: ViewableComponent, lifecycleOwner: LifecycleOwner) {
        removeAllViews()
        component.createView(context)?.let { addView(it) }
    }
}
