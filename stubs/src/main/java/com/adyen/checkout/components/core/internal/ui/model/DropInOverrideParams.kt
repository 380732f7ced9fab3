// Stand-in for Adyen Checkout (not served): settings that drop-in hands its components over their own.
package com.adyen.checkout.components.core.internal.ui.model

class DropInOverrideParams
