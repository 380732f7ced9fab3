/*
 * Base binding for the subscribe screen. It holds the buttons, the view flipper and the two child
 * bindings for the input and verify pages, and it offers static inflate methods that create the
 * concrete binding for the subscribe layout through the data binding library.
 */
package app.subscribe.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.AutoResizeViewFlipp;

import app.subscribe2.SubscribeLayoutIds;

public abstract class SubscribeBinding extends ViewDataBinding {

    @NonNull
    public final Button negativeButton;

    @NonNull
    public final TwoStateButton positiveButton;

    @NonNull
    public final LinearLayout buttonsLayout;

    /**
     * Binding of the included input layout; that page's views are reached through it rather than
     * held here directly.
     */
    @NonNull
    public final SubscribeInputBinding inputLayout;

    @NonNull
    public final LanlalorFlowBinding verifyLayout;

    @NonNull
    public final AutoResizeViewFlipp flipper;

    public SubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button negativeButton,
                               TwoStateButton positiveButton,
                               LinearLayout buttonsLayout,
                               SubscribeInputBinding inputLayout,
                               LanlalorFlowBinding verifyLayout,
                               AutoResizeViewFlipp flipper
                              ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.buttonsLayout = buttonsLayout;
        this.inputLayout = inputLayout;
        this.verifyLayout = verifyLayout;
        this.flipper = flipper;
    }


    @NonNull
    public static SubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which is null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_subscribe and returns the binding the library maps to
        // it; the cast requires that mapping to yield a SubscribeBinding. root and attachToRoot
        // act as in LayoutInflater.inflate.
        return (SubscribeBinding)inflateInternal(inflater, SubscribeLayoutIds.layout_subscribe, root, attachToRoot, component);
    }

}
