// Stand-in for Adyen Checkout's component output data (not served): the type a component's output is known by.
package com.adyen.checkout.components.core.internal.ui.model

interface OutputData
