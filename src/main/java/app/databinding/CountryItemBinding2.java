package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import accessibility.AccessibilityViewKt;
import ui.badge.BadgeAdapters;
import app.listitem.ListItem;
import app.res.BindingVariables;

import de.lanvivex.domain.country.data.CountryUI;
import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Binds a country row: the flag image and name text come from a ListItem.CountryItem. Dirty bit 1
 * means a new item was set, and bit 2 means a full rebind was requested by invalidateAll().
 */
public class CountryItemBinding2 extends RowGarageCountryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with all bits set, so any pass that runs before invalidateAll() treats every view as stale.
     */
    public long dirtyFlags = -1L;

    public CountryItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Three views are mapped: slot 0 is the root layout, slot 1 is the name text and slot 2 is
        // the flag image, in the order cast below.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes,
            sViewsWithIds));
    }

    public CountryItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (CompatTextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        this.flagImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. A pending bit 1 is still covered, because mask 3 in executeBindings()
            // rebinds the item whenever bit 2 is set.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.country == variableId) {
            // Any other variable id is rejected with false. A value that is not a CountryItem
            // throws ClassCastException at this cast.
            setCountry((ListItem.CountryItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCountry(ListItem.CountryItem Country) {
        this.mCountry = Country;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.country);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear the flags under the lock. A change that arrives while views are
            // updating then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItem.CountryItem country = this.mCountry;
        CountryUI countryModel = null;

        // Mask 3 covers both bits, so a full rebind also sets the flag and name, using a null item
        // if none has been set yet.
        if ((dirtyFlags & 3) != 0) {

            if (country != null) {
                countryModel = country.getCountryModel();
            }
        }
        if ((dirtyFlags & 2) != 0) {
            // The radio role is applied only on a full rebind (bit 2). Item changes alone leave it
            // untouched.
            AccessibilityViewKt.setRadioRole(this.rootLayout, true);
        }
        if ((dirtyFlags & 3) != 0) {
            BadgeAdapters.flagOf(this.flagImage, countryModel);
            BadgeAdapters.setCompatTextOrHide(this.nameText, country);
        }
    }

}
