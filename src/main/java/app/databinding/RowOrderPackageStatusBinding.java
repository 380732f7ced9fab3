/*
 * Declares the view fields of an order package status row and its status variable, with setStatus
 * left to a concrete subclass. inflate builds the row from row_order_package_status and returns
 * its binding. The shorter overload passes a null component to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;

import de.lanvivex.domain.profile.history.data.marketplace.OrderPackageStatusUI;
import de.lanvivex.ui.component.layout.CheckedFrameLayout;

public abstract class RowOrderPackageStatusBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final CheckedFrameLayout rootLayout;
    @NonNull
    public final AppCompatTextView statusText;
    // variables
    public OrderPackageStatusUI mStatus;

    /**
     * The root CheckedFrameLayout and the status text are stored once; the local field count goes
     * to ViewDataBinding.
     */
    public RowOrderPackageStatusBinding(@NonNull final Object _bindingComponent,
                                        @NonNull final View view,
                                        final int _localFieldCount,
                                        @NonNull
                                        final CheckedFrameLayout rootLayout,
                                        @NonNull
                                        final AppCompatTextView statusText) {
        super(_bindingComponent, view, _localFieldCount);
        this.rootLayout = rootLayout;
        this.statusText = statusText;
    }
    /**
     * Abstract, so the concrete binding decides how the status is shown in the row.
     */
    public abstract void setStatus(@Nullable OrderPackageStatusUI Status);

    @NonNull
    public static RowOrderPackageStatusBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RowOrderPackageStatusBinding inflate(@NonNull final LayoutInflater inflater,
                                                       @Nullable final ViewGroup root, final boolean attachToRoot,
                                                       @Nullable final Object bindingComponent) {
        // The row is inflated from row_order_package_status. It is added to root only when
        // attachToRoot is true; otherwise root, which may be null, only supplies layout
        // parameters.
        return (RowOrderPackageStatusBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_package_status, root, attachToRoot, bindingComponent);
    }
}
