/*
 * Abstract data-binding class for a bottom-sheet layout. It holds nineteen view references and the
 * current BonusInfoViewModel.State, and leaves it to a subclass to decide how that state reaches
 * the views. The two static bind overloads turn an already inflated root into the concrete binding
 * through ViewDataBinding, keyed by the layout id from LayoutResources2.
 */
package de.lanvivex.profile.databinding;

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

import de.lanvivex.profile.dialog.bonusinfo.BonusInfoViewModel.State;
import de.lanvivex.ui.component.button.TwoStateButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;

/**
 * Holds the views of the bonus info bottom sheet and the State bound to them. A subclass
 * implements setState and writes the title, text and bonus to the views.
 */
public abstract class FragmentBonusInfoBottomBinding extends ViewDataBinding {

    public final TwoStateButton btnBonusInfoMore;

    public final TwoStateButton btnBonusInfoOk;

    public final ConstraintLayout clBonusInfoInternal;

    public final ConstraintLayout clBonusInfoRoot;

    public final CoordinatorLayout rootLayout;

    public final ConstraintLayout clInfoBalance;

    public final CardView cvBonusInfo;

    public final CardView cvBonusInfoBalance;

    public final CardView cvBonusInfoButtons;

    public final AppCompatImageView ivBalanceIcon;

    public final ImageView ivBonusInfo;

    public final LinearLayout llBonusInfoButtons;

    public final SafeNestedScrollView snsvInfoBalance;

    public final TextView textView;

    public final TextView tvBonusInfoSubTitle;

    public final TextView bonusView;

    public final TextView tvBonusInfoDialogTitle;

    public final TextView titleView;

    public final View viewBonusInfoDivider;

    /**
     * Null until a state is supplied through setState.
     */
    public State mState;

    /**
     * Subclasses pass the views in this parameter order; views a layout variant lacks are null.
     */
    public FragmentBonusInfoBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TwoStateButton btnBonusInfoMore, TwoStateButton btnBonusInfoOk,
        ConstraintLayout clBonusInfoInternal, ConstraintLayout clBonusInfoRoot,
        CoordinatorLayout rootLayout, ConstraintLayout clInfoBalance, CardView cvBonusInfo,
        CardView cvBonusInfoBalance, CardView cvBonusInfoButtons, AppCompatImageView ivBalanceIcon,
        ImageView ivBonusInfo, LinearLayout llBonusInfoButtons, SafeNestedScrollView snsvInfoBalance,
        TextView textView, TextView tvBonusInfoSubTitle, TextView bonusView,
        TextView tvBonusInfoDialogTitle, TextView titleView, View viewBonusInfoDivider
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields the subclass listens
        // to. The assignments after this line only store the views and do not inflate or search
        // anything.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBonusInfoMore = btnBonusInfoMore;
        this.btnBonusInfoOk = btnBonusInfoOk;
        this.clBonusInfoInternal = clBonusInfoInternal;
        this.clBonusInfoRoot = clBonusInfoRoot;
        this.rootLayout = rootLayout;
        this.clInfoBalance = clInfoBalance;
        this.cvBonusInfo = cvBonusInfo;
        this.cvBonusInfoBalance = cvBonusInfoBalance;
        this.cvBonusInfoButtons = cvBonusInfoButtons;
        this.ivBalanceIcon = ivBalanceIcon;
        this.ivBonusInfo = ivBonusInfo;
        this.llBonusInfoButtons = llBonusInfoButtons;
        this.snsvInfoBalance = snsvInfoBalance;
        this.textView = textView;
        this.tvBonusInfoSubTitle = tvBonusInfoSubTitle;
        this.bonusView = bonusView;
        this.tvBonusInfoDialogTitle = tvBonusInfoDialogTitle;
        this.titleView = titleView;
        this.viewBonusInfoDivider = viewBonusInfoDivider;
    }

    /**
     * getState reads only mState. A subclass that does not store the state it receives into mState
     * leaves getState returning null.
     */
    public abstract void setState(State state);

    /**
     * This returns the stored reference as it is, with no copy and no default.
     */
    public State getState() {
        return mState;
    }

    /**
     * Binds an already inflated view without a binding component.
     */
    public static FragmentBonusInfoBottomBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Both overloads end in the two-argument bind, so the component passed on, null here, is
        // the only difference between them.
        return bind(view, null);
    }

    /**
     * The data binding library picks the binding class registered for this layout id and builds it
     * over view, with component as its binding component.
     */
    public static FragmentBonusInfoBottomBinding bind(View view, Object component) {
        // The view must come from fragment_bonus_info_bottom for the cast to hold.
        return (FragmentBonusInfoBottomBinding) ViewDataBinding.bind(component, view, LayoutResources2.fragment_bonus_info_bottom);
    }
}
