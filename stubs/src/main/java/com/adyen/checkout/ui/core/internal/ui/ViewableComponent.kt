// Stand-in for Adyen Checkout (not served): a component that offers a view, as a flow of view types, and the view
// that AdyenComponentView shows for it.
package com.adyen.checkout.ui.core.internal.ui

import android.content.Context
import android.view.View
import kotlinx.coroutines.flow.Flow

interface ComponentViewType

interface ViewableComponent {
    val viewFlow: Flow<ComponentViewType?>

    fun createView(context: Context): View? = null
}
