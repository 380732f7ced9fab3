/*
 * Binds a selectable country row, with a root layout, a flag image and a name text, to one
 * ListItem.CountryItem variable. setCountry, or setVariable with the country id, stores the item
 * and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings copies and clears the flags
 * under the lock, then updates only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.badge.BadgeAdapters;
import app.listitem.ListItem;
import app.res.BindingVariables;
import accessibility.AccessibilityViewKt;

import de.lanvivex.domain.country.data.CountryUI;
import de.lanvivex.ui.component.text.CompatTextView;

public class CountryItemBinding extends RowGarageCountryBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * No id table is needed because all three slots of the bindings array are views passed to the
     * superclass.
     */
    public static final SparseIntArray viewIdMap = null;

    public CountryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    public CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (CompatTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.flagImage.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        long localDirtyFlags = 0;
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ListItem.CountryItem country = this.mCountry;
        CountryUI countryModel = null;
        // The model is read only when a bit in 0x3 is set and the item is non-null; with a null
        // item, flagOf receives a null model.
        if ((localDirtyFlags & 0x3L) != 0 && country != null) {
            countryModel = country.getCountryModel();
        }
        // The radio role does not depend on the item, so it is applied only on a full invalidation
        // (0x2); a later setCountry sets only 0x1 and skips this step.
        if ((localDirtyFlags & 0x2L) != 0) {
            AccessibilityViewKt.setRadioRole(this.rootLayout, true);
        }
        if ((localDirtyFlags & 0x3L) != 0) {
            BadgeAdapters.flagOf(this.flagImage, countryModel);
            // The name adapter receives the whole item rather than the extracted model.
            BadgeAdapters.setCompatTextOrHide(this.nameText, country);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BindingVariables.country == variableId) {
            setCountry((ListItem.CountryItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCountry(ListItem.CountryItem country) {
        this.mCountry = country;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to copy and clear dirtyFlags, so
            // the bit is either picked up by a running pass or kept for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.country);
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
