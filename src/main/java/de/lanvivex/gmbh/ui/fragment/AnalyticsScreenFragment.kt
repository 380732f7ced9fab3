/*
 * Base fragment that injects analytics once its view is created and sends the subclass's screen
 * event each time the fragment resumes.
 */
package de.lanvivex.gmbh.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import de.lanvivex.gmbh.AppApplication
import javax.inject.Inject
import unnamed.CarCache
import unnamed.ScreenEvent

abstract class AnalyticsScreenFragment : Fragment() {

    @Inject
    lateinit var analytics: CarCache

    abstract fun getScreenEvent(): ScreenEvent

    override fun onDestroyView() {
        super<Fragment>.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs before onResume, so analytics is set before the first send.
        AppApplication.createComponent(requireActivity().application).inject(this)
    }

    override fun onResume() {
        super.onResume()
        analytics.sendEvent(getScreenEvent())
    }
}
