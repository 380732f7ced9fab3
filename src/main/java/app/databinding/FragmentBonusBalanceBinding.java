/*
 * Holds typed references to the eighteen views of the bonus balance fragment and the ViewState
 * they display, and offers static bind helpers that attach to a view that is already inflated. The
 * class has no binding logic of its own: setBonusItem is abstract, so storing the state and
 * refreshing the views are left to a concrete subclass. The one-argument bind passes a null
 * component to the two-argument form. That form asks ViewDataBinding.bind for a binding of the
 * fragment_bonus_balance layout and casts the result to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import de.lanvivex.profile.dialog.bonusbalance.BonusBalanceViewModel.ViewState;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

public abstract class FragmentBonusBalanceBinding extends ViewDataBinding {

    public final TwoStateButton btnBonusBalanceMore;

    public final TwoStateButton btnBonusBalanceOk;

    public final ImageView ivBonusBalance;

    public final ConstraintLayout clBonusBalanceInternal;

    public final TextView tvBalanceValue;

    public final ConstraintLayout clBonusBalance;

    public final CoordinatorLayout clBonusBalanceRoot;

    public final TextView tvBonusBalanceTitle;

    public final TextView tvBonusBalance;

    public final LinearLayout llBonusBalanceButtons;

    public final TextView tvBonusBalanceSubTitle;

    public final CardView cvBonusBalance;

    public final TextView tvValidityPeriod;

    public final AppCompatImageView ivBalanceIcon;

    public final SafeNestedScrollView snsvBonusBalance;

    public final CardView cvBonusBalanceButtons;

    public final TextView tvBalanceTitle;

    public final View viewBonusBalanceDivider;

    /**
     * getBonusItem reads this field, but nothing in this class assigns it, so it stays null until
     * an implementation of setBonusItem or other code writes it.
     */
    public ViewState mBonusItem;

    /**
     * The view parameters come in a different order from the field declarations, and each one is
     * stored in the field of the same name. Several parameters share a type (two TwoStateButton,
     * two ConstraintLayout, two CardView, six TextView), so a caller that swaps two of them by
     * position still compiles but binds the wrong views.
     */
    public FragmentBonusBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TwoStateButton btnBonusBalanceMore, TwoStateButton btnBonusBalanceOk, ConstraintLayout clBonusBalance,
        ConstraintLayout clBonusBalanceInternal, CoordinatorLayout clBonusBalanceRoot, CardView cvBonusBalance,
        CardView cvBonusBalanceButtons, AppCompatImageView ivBalanceIcon, ImageView ivBonusBalance,
        LinearLayout llBonusBalanceButtons,
        SafeNestedScrollView snsvBonusBalance, TextView tvBalanceTitle, TextView tvBalanceValue,
        TextView tvBonusBalance, TextView tvBonusBalanceSubTitle, TextView tvBonusBalanceTitle, TextView tvValidityPeriod,
        View viewBonusBalanceDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBonusBalanceMore = btnBonusBalanceMore;
        this.btnBonusBalanceOk = btnBonusBalanceOk;
        this.clBonusBalance = clBonusBalance;
        this.clBonusBalanceInternal = clBonusBalanceInternal;
        this.clBonusBalanceRoot = clBonusBalanceRoot;
        this.cvBonusBalance = cvBonusBalance;
        this.cvBonusBalanceButtons = cvBonusBalanceButtons;
        this.ivBalanceIcon = ivBalanceIcon;
        this.ivBonusBalance = ivBonusBalance;
        this.llBonusBalanceButtons = llBonusBalanceButtons;
        this.snsvBonusBalance = snsvBonusBalance;
        this.tvBalanceTitle = tvBalanceTitle;
        this.tvBalanceValue = tvBalanceValue;
        this.tvBonusBalance = tvBonusBalance;
        this.tvBonusBalanceSubTitle = tvBonusBalanceSubTitle;
        this.tvBonusBalanceTitle = tvBonusBalanceTitle;
        this.tvValidityPeriod = tvValidityPeriod;
        this.viewBonusBalanceDivider = viewBonusBalanceDivider;
    }

    /**
     * Left abstract, so this class defines neither how the state is stored nor when a rebind is
     * requested.
     */
    public abstract void setBonusItem(ViewState bonusItem);

    /**
     * Returns the stored reference as it is, and null while no state has been set.
     */
    public ViewState getBonusItem() {
        return mBonusItem;
    }

    /**
     * The result of getDefaultComponent() is discarded and null is passed on, so the binding is
     * created without a component.
     */
    public static FragmentBonusBalanceBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The cast assumes that the view's layout is fragment_bonus_balance, because that is the
     * layout id handed to ViewDataBinding.bind.
     */
    public static FragmentBonusBalanceBinding bind(View view, Object component) {
        return (FragmentBonusBalanceBinding) ViewDataBinding.bind(component, view, LayoutResources2.fragment_bonus_balance);
    }
}
