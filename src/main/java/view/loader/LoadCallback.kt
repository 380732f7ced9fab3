/*
 * Callback hooks for one load; only onError must be implemented.
 */
package view.loader

import android.view.View

interface LoadCallback {
    fun onStart() {}
    fun onViewReady(view: View) {}
    fun onComplete() {}
    fun onError(error: Exception)
}
