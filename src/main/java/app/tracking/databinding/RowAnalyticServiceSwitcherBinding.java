/*
 * Abstract binding for a row holding a SwitchCompat and two AppCompatTextViews, one for an
 * analytic name and one for a description. Rows are created through the static inflate overloads
 * rather than bound to an existing view.
 */
package app.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.gdpr.LayoutIds;

public abstract class RowAnalyticServiceSwitcherBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat sEnabled;

    @NonNull
    public final AppCompatTextView tvAnalyticDescription;

    @NonNull
    public final AppCompatTextView tvAnalyticName;

    /**
     * The arguments arrive as switch, description, name. The two text views share a type, so a
     * subclass that swaps them compiles without error.
     */
    public RowAnalyticServiceSwitcherBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SwitchCompat sEnabled, AppCompatTextView tvAnalyticDescription,
            AppCompatTextView tvAnalyticName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sEnabled = sEnabled;
        this.tvAnalyticDescription = tvAnalyticDescription;
        this.tvAnalyticName = tvAnalyticName;
    }

    @NonNull
    public static RowAnalyticServiceSwitcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RowAnalyticServiceSwitcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the row_analytic_service_switcher layout into root, attaching
        // it only when attachToRoot is true, and returns the binding typed to this class.
        return ViewDataBinding.<RowAnalyticServiceSwitcherBinding>inflateInternal(inflater, LayoutIds.row_analytic_service_switcher, root, attachToRoot, bindingComponent);
    }
}
