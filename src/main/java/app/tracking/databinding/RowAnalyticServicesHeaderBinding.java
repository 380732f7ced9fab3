/*
 * Abstract binding for a header row whose only view is an AppCompatTextView. The static inflate
 * overloads create the row from the row_analytic_services_header layout.
 */
package app.tracking.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.gdpr.LayoutIds;

public abstract class RowAnalyticServicesHeaderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView tvHeader;

    /**
     * The subclass supplies the header text view, which is stored once in a final field.
     */
    public RowAnalyticServicesHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatTextView tvHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHeader = tvHeader;
    }

    @NonNull
    public static RowAnalyticServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RowAnalyticServicesHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The inflated view is attached to root only when attachToRoot is true. The type argument
        // types the returned binding to this class.
        return ViewDataBinding.<RowAnalyticServicesHeaderBinding>inflateInternal(inflater, LayoutIds.row_analytic_services_header, root, attachToRoot, bindingComponent);
    }
}
