/*
 * Binds the bonus summary layout to five typed child views: an info button, a bonus switch and
 * three text views. This class has no single-argument inflate, so callers always pass a parent and
 * an attach flag. The inflate method builds the view tree and passes it to bind, which checks each
 * child in a fixed order. When a child is missing, bind throws a NullPointerException naming the
 * first absent view instead of returning a partly filled binding.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources8.IdResources;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;

/**
 * Auto-generated ViewBinding class for layout_bonus_summary.xml
 */
public final class BonusSummaryBinding implements ViewBinding {
    /**
     * Top-level ConstraintLayout. bind sets it by casting the supplied root view, and getRoot
     * returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageButton ivInfo;

    @NonNull
    public final SwitchCompat switchBonus;

    @NonNull
    public final AppCompatTextView tvBonusMessage;

    @NonNull
    public final AppCompatTextView tvBonusPrice;

    @NonNull
    public final AppCompatTextView tvSwitchUseBalance;

    /**
     * Stores references without validation. bind is responsible for passing only views it has
     * found.
     */
    public BonusSummaryBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageButton ivInfo,
            @NonNull SwitchCompat switchBonus,
            @NonNull AppCompatTextView tvBonusMessage,
            @NonNull AppCompatTextView tvBonusPrice,
            @NonNull AppCompatTextView tvSwitchUseBalance) {
        this.root = root;
        this.ivInfo = ivInfo;
        this.switchBonus = switchBonus;
        this.tvBonusMessage = tvBonusMessage;
        this.tvBonusPrice = tvBonusPrice;
        this.tvSwitchUseBalance = tvSwitchUseBalance;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * The parent is given to the inflater only for LayoutParams, because attachToRoot is false.
     * Attaching is a separate addView call, and that call needs a non-null parent when
     * attachToParent is true.
     */
    @NonNull
    public static BonusSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_bonus_summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds the five required children in order and stops at the first missing one, so a binding
     * is never created with absent views.
     */
    @NonNull
    public static BonusSummaryBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this block with id still holding the id of the view that
        // was not found.
        missingId:
        {
            id = IdResources.ivInfo;
            AppCompatImageButton ivInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivInfo == null) {
                break missingId;
            }

            id = ViewIds.switchBonus;
            SwitchCompat switchBonus = ViewBindings.findChildViewById(rootView, id);
            if (switchBonus == null) {
                break missingId;
            }

            id = IdResources.tvBonusMessage;
            AppCompatTextView tvBonusMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusMessage == null) {
                break missingId;
            }

            id = ViewIds.tvBonusPrice;
            AppCompatTextView tvBonusPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvBonusPrice == null) {
                break missingId;
            }

            id = ViewIds.tvSwitchUseBalance;
            AppCompatTextView tvSwitchUseBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchUseBalance == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast requires rootView to be a
            // ConstraintLayout, or it throws ClassCastException.
            return new BonusSummaryBinding((ConstraintLayout) rootView, ivInfo, switchBonus, tvBonusMessage, tvBonusPrice, tvSwitchUseBalance);
        }
        // Example: if ivInfo is found but switchBonus is not, id equals ViewIds.switchBonus here.
        // The exception message then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
