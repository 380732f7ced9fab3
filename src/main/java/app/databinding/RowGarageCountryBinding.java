/*
 * Declares the view fields of a country row and its country item variable, with setCountry left to
 * a concrete subclass. inflate creates the row view from row_garage_list_country and returns its
 * binding in one step. The shorter overload passes a null component to the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listitem.ListItem;
import app.res.LayoutResources2;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class RowGarageCountryBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final CompatTextView nameText;
    // variables
    public ListItem.CountryItem mCountry;

    /**
     * The views are stored in the order given; the local field count goes to ViewDataBinding.
     */
    public RowGarageCountryBinding(@NonNull final Object _bindingComponent,
                                   @NonNull final View view,
                                   final int _localFieldCount,
                                   @NonNull
                                   final ConstraintLayout rootLayout,
                                   @NonNull
                                   final ImageView flagImage,
                                   @NonNull
                                   final CompatTextView nameText) {
        super(_bindingComponent, view, _localFieldCount);
        this.rootLayout = rootLayout;
        this.flagImage = flagImage;
        this.nameText = nameText;
    }
    /**
     * Abstract, so the concrete binding decides how the item reaches the flag image and name text.
     */
    public abstract void setCountry(@Nullable ListItem.CountryItem Country);

    @NonNull
    public static RowGarageCountryBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static RowGarageCountryBinding inflate(@NonNull final LayoutInflater inflater,
                                                  @Nullable final ViewGroup root, final boolean attachToRoot,
                                                  @Nullable final Object bindingComponent) {
        // The layout is inflated and its binding is returned. With attachToRoot true the row is
        // added to root; with false, root only supplies layout parameters and may be null.
        return (RowGarageCountryBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_garage_list_country, root, attachToRoot, bindingComponent);
    }
}
