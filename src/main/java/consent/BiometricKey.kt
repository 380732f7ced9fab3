package consent

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Passes the fixed key "BIOMETRIC_KEY" and the owning fragment to FragmentResultSender.
 */
class BiometricKey (fragment: Fragment) : FragmentResultSender<Boolean>("BIOMETRIC_KEY", fragment)
