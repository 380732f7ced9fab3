/*
 * Typed handle onto the views of the analytic-preferences screen: two LoadingButtons and their
 * LinearLayout panel, the root ConstraintLayout, a PreloaderView, a BaseRecyclerView and a
 * ToolbarView. A subclass finds the views and passes them to the constructor, which stores each in
 * a final field. Callers get an instance through the static bind overloads.
 */
package app.tracking.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.lanvivex.ui.component.button.LoadingButton;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.recyclerview.BaseRecyclerView;
import de.lanvivex.ui.component.toolbar.ToolbarView;

import app.gdpr.LayoutIds;

public abstract class AnalyticPreferencesBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton btnAgreeAllTracking;

    @NonNull
    public final LoadingButton btnAllowSelected;

    @NonNull
    public final LinearLayout llButtonPanel;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final PreloaderView preloader;

    @NonNull
    public final BaseRecyclerView recyclerView;

    @NonNull
    public final ToolbarView toolbar;

    /**
     * Each field is assigned once from its argument. The base constructor gets the component, the
     * root and the observed-field count before any field is set.
     */
    public AnalyticPreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LoadingButton btnAgreeAllTracking, LoadingButton btnAllowSelected,
            LinearLayout llButtonPanel, ConstraintLayout rootLayout, PreloaderView preloader,
            BaseRecyclerView recyclerView, ToolbarView toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgreeAllTracking = btnAgreeAllTracking;
        this.btnAllowSelected = btnAllowSelected;
        this.llButtonPanel = llButtonPanel;
        this.rootLayout = rootLayout;
        this.preloader = preloader;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @NonNull
    public static AnalyticPreferencesBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static AnalyticPreferencesBinding bind(@NonNull View view,
            Object bindingComponent) {
        // ViewDataBinding resolves the binding for the fragment_analytic_preferences layout id,
        // and the result is cast to this type. The cast assumes the view was inflated from that
        // layout.
        return (AnalyticPreferencesBinding)bind(bindingComponent, view, LayoutIds.fragment_analytic_preferences);
    }
}
