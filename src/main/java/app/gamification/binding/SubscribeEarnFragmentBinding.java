/*
 * Abstract base that holds the views of the subscribe sheet's bindings: the button, the root
 * constraint layout, two included child bindings, the flipper and the divider. A subclass passes
 * the inflated views and its count of observed local fields to the constructor. The constructor
 * forwards the component, root and count to ViewDataBinding and keeps each view in a public final
 * field. The view model sits in the protected viewModel field, for each subclass's setViewModel to
 * store and bind.
 */
package app.gamification.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.gamification.fragment.subscribe.SubscribeViewModel;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.layout.AutoResizeViewFlipp;

/**
 * Base of the subscribe-to-earn sheet's bindings (fragment_subscribe_check_in and its sw600dp
 * variant): the button, the root, the two included pages, the flipper and the divider.
 */
public abstract class SubscribeEarnFragmentBinding extends ViewDataBinding {

    public final TwoStateButton subscribeButton;
    public final ConstraintLayout constraintRoot;
    /**
     * These two are bindings of included layouts, so their views are reached through these child
     * bindings rather than directly.
     */
    public final ActivateNotificationsFragmentBinding activateNotifications;
    public final SubscribeCheckInBinding subscribeCheckIn;
    public final AutoResizeViewFlipp viewFlipper;
    public final View viewSubscribeCheckInDivider;

    protected SubscribeViewModel viewModel;

    /**
     * _bindingComponent is typed Object and passed on unchanged to ViewDataBinding, together with
     * the root and the field count.
     */
    public SubscribeEarnFragmentBinding(Object _bindingComponent, View root, int localFieldCount
            , TwoStateButton subscribeButton
            , ConstraintLayout constraintRoot
            , ActivateNotificationsFragmentBinding activateNotifications
            , SubscribeCheckInBinding subscribeCheckIn
            , AutoResizeViewFlipp viewFlipper
            , View viewSubscribeCheckInDivider
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.subscribeButton = subscribeButton;
        this.constraintRoot = constraintRoot;
        this.activateNotifications = activateNotifications;
        this.subscribeCheckIn = subscribeCheckIn;
        this.viewFlipper = viewFlipper;
        this.viewSubscribeCheckInDivider = viewSubscribeCheckInDivider;
    }

    /**
     * The base only declares this; each layout's subclass implements it and decides how the model
     * reaches its views.
     */
    public abstract void setViewModel(SubscribeViewModel viewModel);
}
