/*
 * Builds a view model factory inside a Compose composition. When the store owner also provides a
 * default factory, it reads the current Context from the composition's local context and passes it
 * with that default factory to HiltFactories.create. Otherwise the result is null. Trace start and
 * end events surround the work only while composition tracing is active.
 */
package app.hilt;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.x0_2;

import app.hiltsupport.HiltFactories;

public abstract class HiltViewModelFactories {

    /**
     * Returns a Hilt view model factory built on the owner's default factory,
     * or null when the owner does not provide a default factory.
     */
    public static ViewModelProvider.Factory createHiltViewModelFactory(x0_2 vmStoreOwner, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(461998650, changed, -1, "androidx.hilt.lifecycle.viewmodel.compose.createHiltViewModelFactory (HiltViewModel.kt:83)");
        }

        ViewModelProvider.Factory delegateFactory;
        // Only owners that also implement HasDefaultViewModelProviderFactory get a factory; any
        // other owner takes the null branch.
        if (vmStoreOwner instanceof HasDefaultViewModelProviderFactory) {
            // Each branch passes its own distinct key to composer.W and then calls composer.Q, so
            // both paths make the same pair of calls.
            composer.W(-1968186822);
            HasDefaultViewModelProviderFactory savedStateOwner = (HasDefaultViewModelProviderFactory) vmStoreOwner;
            delegateFactory = HiltFactories.create((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()), savedStateOwner.getDefaultViewModelProviderFactory());
            composer.Q();
        } else {
            composer.W(-1968008324);
            composer.Q();
            delegateFactory = null;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return delegateFactory;
    }
}
