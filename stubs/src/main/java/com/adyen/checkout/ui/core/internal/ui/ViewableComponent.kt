// Stand-in for Adyen Checkout (not served): a component that offers a view, as a flow of view types.
package com.adyen.checkout.ui.core.internal.ui

import kotlinx.coroutines.flow.Flow

interface ComponentViewType

interface ViewableComponent {
    val viewFlow: Flow<ComponentViewType?>
}
