/*
 * Wraps the deposit summary layout, exposing six child views: a deposit checkbox, a divider and
 * four text views. The three-argument inflate creates the view tree and passes it to bind. bind
 * checks each child by id in order and aborts with an exception naming the first absent view. A
 * returned binding therefore has all fields set. Lookups mix ids from IdResources and ViewIds, and
 * getRoot returns the ConstraintLayout that was bound.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.IdResources;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;

/**
 * Auto-generated ViewBinding class for layout_deposit_summary.xml
 */
public final class DepositSummaryBinding implements ViewBinding {
    /**
     * Root ConstraintLayout of the layout. It is assigned by casting the bound view and returned
     * by getRoot.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final CheckBox checkBoxDeposit;

    /**
     * Typed as a plain View, so any kind of view with this id passes the lookup. Only its presence
     * is checked.
     */
    @NonNull
    public final View lvDivider;

    @NonNull
    public final AppCompatTextView textView2;

    @NonNull
    public final AppCompatTextView tvDepositBalance;

    @NonNull
    public final AppCompatTextView tvDepositMessage;

    @NonNull
    public final AppCompatTextView tvDepositTitle;

    /**
     * Copies references into fields without checking them. bind supplies only views it has
     * located.
     */
    public DepositSummaryBinding(
            @NonNull ConstraintLayout root,
            @NonNull CheckBox checkBoxDeposit,
            @NonNull View lvDivider,
            @NonNull AppCompatTextView textView2,
            @NonNull AppCompatTextView tvDepositBalance,
            @NonNull AppCompatTextView tvDepositMessage,
            @NonNull AppCompatTextView tvDepositTitle) {
        this.root = root;
        this.checkBoxDeposit = checkBoxDeposit;
        this.lvDivider = lvDivider;
        this.textView2 = textView2;
        this.tvDepositBalance = tvDepositBalance;
        this.tvDepositMessage = tvDepositMessage;
        this.tvDepositTitle = tvDepositTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * attachToRoot is false, so inflating never attaches the view. Attaching happens through
     * addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static DepositSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_deposit_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves six required children in order and builds the binding only when every one is found.
     */
    @NonNull
    public static DepositSummaryBinding bind(@NonNull View rootView) {
        int id;
        // A break here carries id, still set to the failed lookup, to the throw after the block.
        missingId:
        {
            id = ViewIds.checkBoxDeposit;
            CheckBox checkBoxDeposit = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxDeposit == null) {
                break missingId;
            }

            id = IdResources.lvDivider;
            View lvDivider = ViewBindings.findChildViewById(rootView, id);
            if (lvDivider == null) {
                break missingId;
            }

            id = ViewIds.textView2;
            AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = ViewIds.tvDepositBalance;
            AppCompatTextView tvDepositBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositBalance == null) {
                break missingId;
            }

            id = ViewIds.tvDepositMessage;
            AppCompatTextView tvDepositMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositMessage == null) {
                break missingId;
            }

            id = ViewIds.tvDepositTitle;
            AppCompatTextView tvDepositTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDepositTitle == null) {
                break missingId;
            }

            // Reached only after all six lookups succeed. The cast throws ClassCastException if
            // rootView is not a ConstraintLayout.
            return new DepositSummaryBinding((ConstraintLayout) rootView, checkBoxDeposit, lvDivider, textView2, tvDepositBalance, tvDepositMessage, tvDepositTitle);
        }
        // Example: if checkBoxDeposit is found but lvDivider is not, id is IdResources.lvDivider.
        // The message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
