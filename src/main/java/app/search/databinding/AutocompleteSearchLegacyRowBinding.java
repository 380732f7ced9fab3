/*
 * Abstract data-binding class for the legacy autocomplete row layout. It holds the row's single
 * CompatTextView and a bindable title string. Both inflate overloads end in
 * ViewDataBinding.inflateInternal with LayoutIds.row_autocomplete_search_legacy, and the subclass
 * implements setTitle to push the title into titleView.
 */
package app.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.resources3.LayoutIds;

import de.lanvivex.ui.component.text.CompatTextView;

public abstract class AutocompleteSearchLegacyRowBinding extends androidx.databinding.ViewDataBinding {

    // bindable
    public String title;
    public final CompatTextView titleView;
    /**
     * localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because no
     * observable fields are bound.
     */
    public AutocompleteSearchLegacyRowBinding(Object bindingComponent, View root, int localFieldCount
        , CompatTextView titleView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
    }
    public abstract void setTitle(String Title);

    public static AutocompleteSearchLegacyRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static AutocompleteSearchLegacyRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated row is also added to root; with false, root only
        // supplies layout parameters.
        return (AutocompleteSearchLegacyRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutIds.row_autocomplete_search_legacy, root, attachToRoot, bindingComponent);
    }

}
