package consent

import androidx.fragment.app.Fragment
import request.CarRequest2

/**
 * Passes the fixed key "BIOMETRIC_KEY" and the owning fragment to CarRequest2.
 */
class BiometricKey (fragment: Fragment) : CarRequest2("BIOMETRIC_KEY", fragment)
