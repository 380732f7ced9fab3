/*
 * Forwards six lifecycle events of a LifecycleOwner to the matching no-argument methods of a
 * LifeCycleCallbacks receiver, dropping the owner. MvvmFragment registers one on its view
 * lifecycle, with the view model as receiver.
 */
package de.lanvivex.ui.component.fragment

import unnamed.DefaultLifecycleObserver
import unnamed.LifeCycleCallbacks
import unnamed.LifecycleOwner

class LifeCycleObserver(
		val receiver: LifeCycleCallbacks
		) : DefaultLifecycleObserver {
	
	override fun onCreate(owner: LifecycleOwner) {
		receiver.onCreate()
	}
	
	override fun onStart(owner: LifecycleOwner) {
		receiver.onStart()
	}
	
	override fun onResume(owner: LifecycleOwner) {
		receiver.onResume()
	}
	
	override fun onPause(owner: LifecycleOwner) {
		receiver.onPause()
	}
	
	override fun onStop(owner: LifecycleOwner) {
		receiver.onStop()
	}
	
	override fun onDestroy(owner: LifecycleOwner) {
		receiver.onDestroy()
	}
}
