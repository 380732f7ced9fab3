/*
 * Hilt-style base FrameLayout that injects its fields during construction. The constructor calls
 * injectDependencies, which fetches the generated component through a lazily created
 * ViewComponentManager and passes this view, cast to TyresSelectVehicleView, to the
 * TyresVehicleSelectListener it provides.
 */
package app.vehicle.ui2;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import de.lanvivex.cars.fragment.select.TyresSelectVehicleView;


public abstract class TyresVehicleSelectBaseView extends FrameLayout implements GeneratedComponentManager {
  public boolean initialized;
  public ViewComponentManager component;


  public TyresVehicleSelectBaseView(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Skipped in the layout editor's preview mode, so previews render without injection.
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  @Override
  public final Object generatedComponent() {
    return getComponent().generatedComponent();
  }

  public final ViewComponentManager getComponent() {
    // Created on first request and cached, so every generatedComponent call reuses the same
    // manager.
    if (this.component == null) {
      this.component = createComponent();
    }
    return this.component;
  }

  public ViewComponentManager createComponent() {
    return new ViewComponentManager(this, false);
  }

  public void injectDependencies() {
    // The flag makes injection run at most once per view, even if injectDependencies is called
    // again.
    if (!initialized) {
      initialized = true;
      ((TyresVehicleSelectListener) generatedComponent())
          .onVehicleSelected((TyresSelectVehicleView) UnsafeCasts.unsafeCast(this));
    }
  }
}
