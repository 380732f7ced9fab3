/*
 * Abstract binding for the welcome-back bonus dialog. It holds the action and close buttons, the
 * container, four text views and a bonus value, and leaves setBonus to a subclass. Both inflate
 * methods take an existing view and bind it to the dialog_welcome_back_bonus layout through
 * ViewDataBinding.bind, so the view must already be inflated from that layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import de.lanvivex.domain.bonus.data.WelcomeBackBonusUI;
import de.lanvivex.ui.component.button.TwoStateButton;

public abstract class WelcomeBackBonusDialogBinding extends ViewDataBinding {

    public final TwoStateButton actionButton;

    public final AppCompatImageButton closeButton;

    public final ConstraintLayout container;

    public final AppCompatTextView titleView;

    public final AppCompatTextView messageView;

    public final AppCompatTextView bonusView;

    public final AppCompatTextView valueView;

    public WelcomeBackBonusUI bonus;

    public WelcomeBackBonusDialogBinding(Object obj, View view, int i, TwoStateButton twoStateButton, AppCompatImageButton appCompatImageButton, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        super(obj, view, i);
        this.actionButton = twoStateButton;
        this.closeButton = appCompatImageButton;
        this.container = constraintLayout;
        this.titleView = appCompatTextView;
        this.messageView = appCompatTextView2;
        this.bonusView = appCompatTextView3;
        this.valueView = appCompatTextView4;
    }

    public static WelcomeBackBonusDialogBinding inflate(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The one-argument form uses a null binding component.
        return inflate(view, null);
    }

    public static WelcomeBackBonusDialogBinding inflate(View view, Object obj) {
        // The result is cast to this type, so the view passed in must come from
        // dialog_welcome_back_bonus.
        return (WelcomeBackBonusDialogBinding) ViewDataBinding.bind(obj, view, LayoutResources2.dialog_welcome_back_bonus);
    }

    public abstract void setBonus(WelcomeBackBonusUI welcomeBackBonusUI);
}
