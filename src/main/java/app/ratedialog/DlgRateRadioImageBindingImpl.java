/*
 * Concrete binding for the radio-image rating dialog layout, with no variables and a single dirty
 * flag. The static id table tells mapBindings which array slot each id'd view goes into, and the
 * three-argument constructor takes the views from those slots in a different order to match the
 * superclass parameters. Construction ends in invalidateAll, which sets the flag and requests a
 * rebind. executeBindings only clears the flag.
 */
package app.ratedialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import de.lanvivex.rateus.utils.customRadioBtn.ImageRadioGroup;

import rateus.R;

public class DlgRateRadioImageBindingImpl extends DlgRateRadioImageBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public DlgRateRadioImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings builds a 5-slot array: slot 0 for the root and slots 1 to 4 as listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        sIncludes = null;
        // Maps view ids to array slots. For example, imageRadioGroup lands in slot 4, which the
        // constructor passes on as radioGroup.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvImage, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.tvMainQuestion, 3);
        sViewsWithIds.put(R.id.imageRadioGroup, 4);
    }

    public DlgRateRadioImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slots are reordered for the superclass: 1 is the card, 4 the radio group, 2 the image
        // and 3 the question.
        super(bindingComponent, root,
                0, (CardView) objects[1], (ImageRadioGroup) objects[4], (ImageView) objects[2], (AppCompatTextView) objects[3]
        );
        // Slot 0 is the root LinearLayout, kept here because the superclass has no field for it.
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the only flag, and requestRebind then schedules executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
