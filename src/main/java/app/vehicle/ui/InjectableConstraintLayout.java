/*
 * Lets a ConstraintLayout-based vehicle view receive Hilt injection. The constructor requests
 * injection unless the view is shown in edit mode. inject obtains the component through a
 * ViewComponentManager created on first use and passes this view to VehicleSelectInjector.inject.
 * The injected flag makes inject run at most once.
 */
package app.vehicle.ui;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import de.lanvivex.cars.view.EmptySelectVehicleView;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableConstraintLayout extends ConstraintLayout implements GeneratedComponentManager {
    public ViewComponentManager component;
    public boolean injected;

    public InjectableConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Skip injection in the layout editor preview
        if (!isInEditMode()) {
            inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    public final ViewComponentManager getComponent() {
        if (component == null) {
            component = createComponent();
        }

        return component;
    }

    public ViewComponentManager createComponent() {
        return new ViewComponentManager(this, false);
    }

    public void inject() {
        if (!injected) {
            // The cast requires the runtime instance to be an EmptySelectVehicleView, and the
            // generated component must implement VehicleSelectInjector.
            injected = true;
            ((VehicleSelectInjector) generatedComponent()).inject((EmptySelectVehicleView) UnsafeCasts.unsafeCast(this));
        }
    }
}
