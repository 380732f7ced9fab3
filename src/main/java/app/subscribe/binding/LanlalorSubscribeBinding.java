/*
 * Abstract binding for the fragment_lanlalor_subscribe layout. It exposes the button, root layout,
 * flipper, divider and three included child bindings as fields. Its static bind methods attach to
 * a root view that is already inflated. Subclasses supply setViewModel, which stores the model the
 * bound values come from.
 */
package app.subscribe.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.subscribe.ui.lanlalor.LanlaLorViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.AutoResizeViewFlipp;

import app.subscribe2.SubscribeLayoutIds;

public abstract class LanlalorSubscribeBinding extends ViewDataBinding {
    /**
     * Not final, unlike the view fields: it is replaced through setViewModel and may be null.
     */
    public LanlaLorViewModel viewModel;
    public final TwoStateButton button;
    public final LanlaLorBinding2 checkboxBinding;
    public final View divider;
    public final AutoResizeViewFlipp flipper;
    public final ConstraintLayout layout;
    public final SubscribeBaseBinding priceInfoBinding;
    public final LanlaLorSuccessBinding notificationsBinding;

    public LanlalorSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, TwoStateButton button, ConstraintLayout layout, SubscribeBaseBinding priceInfoBinding, LanlaLorBinding2 checkboxBinding, LanlaLorSuccessBinding notificationsBinding, AutoResizeViewFlipp flipper, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.layout = layout;
        this.priceInfoBinding = priceInfoBinding;
        this.checkboxBinding = checkboxBinding;
        this.notificationsBinding = notificationsBinding;
        this.flipper = flipper;
        this.divider = divider;
    }

    /**
     * Delegates to the two-argument overload with a null component; the result of
     * getDefaultComponent is not used.
     */
    public static LanlalorSubscribeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static LanlalorSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_lanlalor_subscribe, and the result is cast to
        // this type.
        return (LanlalorSubscribeBinding) ViewDataBinding.bind(component, view, SubscribeLayoutIds.fragment_lanlalor_subscribe);
    }

    /**
     * The implementation stores the model and schedules a rebind, so a null model falls back to
     * the default values.
     */
    public abstract void setViewModel(@Nullable LanlaLorViewModel lanlaLorViewModel);
}
