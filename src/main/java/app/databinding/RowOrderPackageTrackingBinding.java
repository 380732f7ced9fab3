/*
 * Data-binding base for a package tracking row in an order. It holds five views passed in by a
 * subclass constructor and a PackageItem.TrackingNumber item that the subclass sets through
 * setItem(). Both inflate overloads reach inflateInternal with the row_order_package_tracking
 * layout; the three-argument one passes a null binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import order.tracking.PackageItem;

/**
 * Base holding the views of row_order_package_tracking: the copy and track buttons, the carrier
 * icon, the tracking number and the title. A subclass supplies the binding logic.
 */
public abstract class RowOrderPackageTrackingBinding extends ViewDataBinding {

    public final AppCompatImageButton btnCopyTrackNumber;
    public final Button btnTrackPackage;
    public final ImageView icon;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView tvTitle;
    /**
     * It is null until the subclass's setItem() stores a tracking number.
     */
    public PackageItem.TrackingNumber item;

    public RowOrderPackageTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageButton btnCopyTrackNumber, Button btnTrackPackage, ImageView icon
        , AppCompatTextView subtitleView, AppCompatTextView tvTitle
        ) {
        // The local field count goes to ViewDataBinding, which uses it to size the table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCopyTrackNumber = btnCopyTrackNumber;
        this.btnTrackPackage = btnTrackPackage;
        this.icon = icon;
        this.subtitleView = subtitleView;
        this.tvTitle = tvTitle;
    }

    public abstract void setItem(PackageItem.TrackingNumber item);

    public static RowOrderPackageTrackingBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static RowOrderPackageTrackingBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        // The result is cast to this base type, so the layout must map to a subclass of it.
        return (RowOrderPackageTrackingBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_order_package_tracking, root, attachToRoot, bindingComponent);
    }
}
