// Stand-in for Adyen Checkout (not served): the settings a component was built with.
package com.adyen.checkout.components.core.internal.ui.model

interface ComponentParams
