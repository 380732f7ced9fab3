/*
 * Holds the views of the subscribe check-in block as public final fields: two checkboxes, a root
 * ConstraintLayout, and title, description, reward and action text views. It also keeps a slot for
 * a SubscribeViewModel, which each concrete binding receives through bindSubscribeModel.
 */
package app.gamification.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.gamification.fragment.subscribe.SubscribeViewModel;

public abstract class SubscribeCheckInBinding extends ViewDataBinding {

    public final CheckBox firstCheckBox;
    public final CheckBox secondCheckBox;
    public final AppCompatTextView actionText;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView descriptionText;
    public final AppCompatTextView rewardText;
    public final AppCompatTextView titleText;
    /**
     * The constructor leaves this unset, so it starts null.
     */
    public SubscribeViewModel mSubscribeModel;
    /**
     * Parameters run checkboxes, root, then title, description, reward and action, unlike the
     * field order.
     */
    public SubscribeCheckInBinding(Object _bindingComponent, View root, int localFieldCount
            , CheckBox firstCheckBox
            , CheckBox secondCheckBox
            , ConstraintLayout rootLayout
            , AppCompatTextView titleText
            , AppCompatTextView descriptionText
            , AppCompatTextView rewardText
            , AppCompatTextView actionText
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.rewardText = rewardText;
        this.actionText = actionText;
    }

    /**
     * Abstract setter for the model; each concrete binding supplies its own.
     */
    public abstract void bindSubscribeModel(SubscribeViewModel subscribeModel);
}
