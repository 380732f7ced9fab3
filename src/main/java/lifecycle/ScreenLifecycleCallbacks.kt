package lifecycle

import androidx.fragment.app.FragmentManager

/**
 * Fragment lifecycle callbacks the navigator registers for every screen; it overrides none.
 */
class ScreenLifecycleCallbacks : FragmentManager.FragmentLifecycleCallbacks()
