/*
 * Holds typed references to the two buttons and three text views of the bonus info dialog and
 * attaches them to a view that has already been inflated. Callers use bind(view), which forwards
 * to bind(view, component) with a null component. That overload asks ViewDataBinding to bind the
 * view against LayoutIds.dialog_bonus_info.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources7.LayoutIds;

public abstract class BonusInfoDialogBinding extends ViewDataBinding {

    public final Button closeButton;
    public final Button okButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;

    public BonusInfoDialogBinding(Object bindingComponent, View root, int localFieldCount,
            Button closeButton, Button okButton, AppCompatTextView titleText,
            AppCompatTextView bodyText, AppCompatTextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.okButton = okButton;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.footerText = footerText;
    }

    public static BonusInfoDialogBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast assumes the view was inflated from dialog_bonus_info, so that the returned binding
     * is a concrete subclass of this type.
     */
    public static BonusInfoDialogBinding bind(View view, Object bindingComponent) {
        return (BonusInfoDialogBinding) ViewDataBinding.bind(bindingComponent, view, LayoutIds.dialog_bonus_info);
    }
}
