/*
 * Abstract fragment base that calls releaseViews before the superclass's onDestroyView and
 * supplies a default ScreenConfig as its screen.
 */
package de.lanvivex.gmbh.ui.fragment

import androidx.databinding.ViewDataBinding

import de.lanvivex.base.ui.fragment.MainFragment

import unnamed.BaseViewModel
import unnamed.ScreenConfig
import unnamed.ScreenProvider

abstract class BaseFragment<T : BaseViewModel, V : ViewDataBinding> : MainFragment<T, V>(),
    ScreenProvider {

    override fun onDestroyView() {
        releaseViews()
        super.onDestroyView()
    }

    override fun createScreen(): ScreenConfig {
        return ScreenConfig()
    }

}
