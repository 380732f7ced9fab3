package consent

import androidx.fragment.app.Fragment
import app.fragment.result.FragmentResultSender

/**
 * Passes the fixed key "GDPR_KEY" and the owning fragment to FragmentResultSender.
 */
class GdprKey(fragment: Fragment) : FragmentResultSender<Boolean>("GDPR_KEY", fragment)
