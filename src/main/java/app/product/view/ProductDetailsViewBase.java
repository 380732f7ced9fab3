/*
 * Base class for the product details view that performs Hilt member injection when constructed.
 * The component manager is created lazily on first use and then cached. injectMembers asks it for
 * the generated component, casts that to ProductDetailsViewInjector and injects this view once,
 * guarded by the injected flag. Construction in the layout editor skips injection.
 */
package app.product.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import de.lanvivex.product.ui.view.ProductDetailsView;

public abstract class ProductDetailsViewBase extends ConstraintLayout implements GeneratedComponentManager<Object> {

    /**
     * Set before injection runs, so a second call to injectMembers returns without injecting
     * again.
     */
    public boolean injected;
    public ViewComponentManager component;

    public ProductDetailsViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection is skipped in the layout editor preview.
        if (!isInEditMode()) {
            injectMembers();
        }
    }

    public ViewComponentManager createComponent() {
        return new ViewComponentManager(this, false);
    }

    public void injectMembers() {
        if (!injected) {
            injected = true;
            // The generated component must implement ProductDetailsViewInjector; otherwise this
            // cast throws ClassCastException.
            ProductDetailsViewInjector injector = (ProductDetailsViewInjector) generatedComponent();
            injector.injectProductDetailsView((ProductDetailsView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    public final ViewComponentManager getComponent() {
        // The manager is created only on the first call and reused by every later call.
        if (component == null) {
            component = createComponent();
        }
        return component;
    }
}
