package consent

import androidx.fragment.app.Fragment
import request.CarRequest2

/**
 * Passes the fixed key "GDPR_KEY" and the owning fragment to CarRequest2.
 */
class GdprKey(fragment: Fragment) : CarRequest2("GDPR_KEY", fragment)
