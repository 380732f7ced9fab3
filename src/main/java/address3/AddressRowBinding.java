/*
 * Holds the views of one row in the address list: three image buttons, an icon, a title and the
 * layouts around them. It declares no variables to set. Callers create it with inflate, which
 * passes the row layout id and a null component to the library, and then read the view fields
 * directly.
 */
package address3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.address.AddressLayoutIds;

public abstract class AddressRowBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageButton primaryButton;
    @NonNull
    public final android.widget.ImageButton secondaryButton;
    @NonNull
    public final android.widget.ImageButton tertiaryButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final android.widget.FrameLayout frameContainer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rowLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleView;

    /**
     * The views are stored as given, with no tags or listeners applied here.
     */
    public AddressRowBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.ImageButton primaryButton
            , android.widget.ImageButton secondaryButton
            , android.widget.ImageButton tertiaryButton
            , androidx.appcompat.widget.AppCompatImageView iconView
            , android.widget.LinearLayout contentLayout
            , android.widget.FrameLayout frameContainer
            , androidx.constraintlayout.widget.ConstraintLayout rowLayout
            , androidx.appcompat.widget.AppCompatTextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.iconView = iconView;
        this.contentLayout = contentLayout;
        this.frameContainer = frameContainer;
        this.rowLayout = rowLayout;
        this.titleView = titleView;
    }

    /**
     * With attachToRoot set to false the row view is returned unattached, while the parent still
     * supplies its layout parameters.
     */
    @NonNull
    public static AddressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(inflater, root, attachToRoot, null);
    }

    /**
     * The library picks the binding class from the row layout id, and the result is cast to this
     * base type.
     */
    @NonNull
    public static AddressRowBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AddressRowBinding) ViewDataBinding.inflateInternal(inflater, AddressLayoutIds.row_address_list, root, attachToRoot, bindingComponent);
    }

}
