// Stand-in for the Adyen 3D Secure 2 SDK (not served): the look of the challenge screen; the stand-in has none.
package com.adyen.threeds2.customization

class UiCustomization
