/*
 * Shared view handle for the tracking-agreement screen, extended by TrackingAgreementBindingImpl,
 * TrackingAgreementAltBindingImpl, TrackingAgreementRootBindingImpl and
 * TrackingAgreementSkipBindingImpl. The subclasses differ only in which slot of their bindings
 * array fills each constructor argument. Instances come from the static bind overloads, which
 * resolve the binding for the fragment_tracking_agreement layout id.
 */
package app.tracking.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.nestedscrollview.SafeNestedScrollView;
import de.lanvivex.ui.component.progress.PreloaderView;

import app.gdpr.LayoutIds;

public abstract class FragmentTrackingAgreementBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnAgreeAllTracking;

    @NonNull
    public final LoadingButton btnAgreeAllTrackingAndSkip;

    @NonNull
    public final LoadingButton btnManageAllPrefs;

    @NonNull
    public final LoadingButton btnRejectAllAndSkip;

    @NonNull
    public final LoadingButton btnRejectAllTracking;

    @NonNull
    public final View dividerOfTvAgreeAllTrackingAndSkip;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout buttonPanel;

    public final ConstraintLayout rootLayout;

    @NonNull
    public final PreloaderView preloader;

    @NonNull
    public final SafeNestedScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvText;

    @NonNull
    public final TextView tvTitle;

    /**
     * Each field is assigned once from the matching argument. The subclass alone decides which
     * view arrives in which argument, and the several LoadingButton arguments share one type, so a
     * swapped pair still compiles.
     */
    public FragmentTrackingAgreementBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LoadingButton btnAgreeAllTracking,
            LoadingButton btnAgreeAllTrackingAndSkip, LoadingButton btnManageAllPrefs,
            LoadingButton btnRejectAllAndSkip, LoadingButton btnRejectAllTracking,
            View dividerOfTvAgreeAllTrackingAndSkip, Guideline guideline, LinearLayout buttonPanel,
            ConstraintLayout rootLayout, PreloaderView preloader, SafeNestedScrollView scrollView,
            AppCompatTextView tvText, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgreeAllTracking = btnAgreeAllTracking;
        this.btnAgreeAllTrackingAndSkip = btnAgreeAllTrackingAndSkip;
        this.btnManageAllPrefs = btnManageAllPrefs;
        this.btnRejectAllAndSkip = btnRejectAllAndSkip;
        this.btnRejectAllTracking = btnRejectAllTracking;
        this.dividerOfTvAgreeAllTrackingAndSkip = dividerOfTvAgreeAllTrackingAndSkip;
        this.guideline = guideline;
        this.buttonPanel = buttonPanel;
        this.rootLayout = rootLayout;
        this.preloader = preloader;
        this.scrollView = scrollView;
        this.tvText = tvText;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static FragmentTrackingAgreementBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static FragmentTrackingAgreementBinding bind(@NonNull View view,
            Object bindingComponent) {
        // ViewDataBinding resolves the binding for the fragment_tracking_agreement layout id and
        // casts it to this base type. Callers then work with the base type, whichever subclass
        // backs it.
        return (FragmentTrackingAgreementBinding)bind(bindingComponent, view, LayoutIds.fragment_tracking_agreement);
    }
}
