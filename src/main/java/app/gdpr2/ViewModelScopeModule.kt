/*
 * Builds a TranslationManager on a given scope and creates coroutine scopes tied to a view model.
 * A scope from createViewModelScope runs on the main dispatcher. It is cancelled through a
 * LifecycleScopeCanceller that is registered to run when the view model is cleared.
 */
package app.gdpr2

import android.content.Context
import app.request.BaseRequest2
import app.translation2.TranslationManager
import cm.Clearable.OnClearedListener
import dispatchers.DispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import dagger.hilt.android.ViewModelLifecycle
class ViewModelScopeModule {
    
    fun provideWelcomeViewModel(
        dataSource: BaseRequest2,
        context: Context,
        lifecycleCoroutineScope: CoroutineScope
    ): TranslationManager {
        return TranslationManager(dataSource, context, lifecycleCoroutineScope)
    }
    
    fun createViewModelScope(
        viewModelLifecycle: ViewModelLifecycle,
        dispatcherProvider: DispatcherProvider
    ): CoroutineScope {
        // SupervisorJob keeps one failing child coroutine from cancelling its siblings or the
        // scope itself.
        val scope = CoroutineScope(SupervisorJob() + dispatcherProvider.getMainDispatcher())
        // Registering before returning ensures the scope is cancelled when the view model is
        // cleared. Without this step its coroutines would outlive the view model.
        viewModelLifecycle.addOnCleared(LifecycleScopeCanceller(scope))
        return scope
    }
    
    class LifecycleScopeCanceller(
        private val scope: CoroutineScope
    ) : OnClearedListener {
        override fun onCleared() {
            scope.cancel()
        }
    }
}
