/*
 * Wraps the icon, plus icon, title and subtitle views of a garage list row, together with the
 * PlusItem the row shows. The static inflate helpers build the row from the row_garage_list_plus
 * layout. The three-argument form discards the default component and passes null to the
 * four-argument form, which calls ViewDataBinding.inflateInternal and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.listitem.ListItem;
import app.res.LayoutResources2;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class GarageListItemBinding2 extends ViewDataBinding {

    public final AppCompatImageView iconView;

    public final ImageView plusIcon;

    public final CompatTextView titleText;

    public final CompatTextView subtitleText;

    /**
     * This class never assigns the item. setItem is abstract, so an implementation decides when
     * the item is stored and bound.
     */
    public ListItem.PlusItem item;

    public GarageListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, ImageView plusIcon, CompatTextView titleText,
        CompatTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.plusIcon = plusIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItem(ListItem.PlusItem item);

    public static GarageListItemBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * attachToRoot decides whether the new row is added to root at once. root may still be used
     * for layout parameters when attachToRoot is false.
     */
    public static GarageListItemBinding2 inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return (GarageListItemBinding2) ViewDataBinding.inflateInternal(inflater, LayoutResources2.row_garage_list_plus, root, attachToRoot, component);
    }
}
