/*
 * Supplies activity-bound dependencies. The first method returns the activity's lifecycleScope.
 * The second builds a TranslationManager from a data source, a context and whatever scope the
 * caller passes, which may be that lifecycle scope.
 */
package app.gdpr2

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.request.BaseRequest2
import app.translation2.TranslationManager
import kotlinx.coroutines.CoroutineScope

class ActivityScopeModule {
    
    fun provideActivityLifecycleScope(
        activity: FragmentActivity
    ): CoroutineScope {
        return activity.lifecycleScope
    }
    
    fun provideGdprViewModel(
        dataSource: BaseRequest2,
        context: Context,
        outerScope: CoroutineScope
    ): TranslationManager {
        return TranslationManager(dataSource, context, outerScope)
    }
}
