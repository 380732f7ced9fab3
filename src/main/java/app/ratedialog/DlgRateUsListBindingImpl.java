/*
 * Concrete binding for the list-style rating dialog, with no variables and one dirty flag. The id
 * table places each id'd view in a numbered slot of the array that mapBindings returns, and the
 * constructor takes them out in the order the superclass expects. The root LinearLayout in slot 0
 * is kept as a separate field. Construction finishes with invalidateAll, and executeBindings only
 * resets the flag.
 */
package app.ratedialog;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.resources8.IdResources;

import rateus.R;

public class DlgRateUsListBindingImpl extends DlgRateUsListBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * -1 until invalidateAll in the constructor sets it to 1.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;

    public DlgRateUsListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 6 slots: the root in slot 0 and the five id'd views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always reports no change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the variable.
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
        sViewsWithIds = new SparseIntArray();
        // btnSend comes from IdResources rather than this module's R, but it is mapped like the
        // others, into slot 5.
        sViewsWithIds.put(R.id.cvImage, 1);
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.tvMainQuestion, 3);
        sViewsWithIds.put(R.id.rvChoice, 4);
        sViewsWithIds.put(IdResources.btnSend, 5);
    }

    public DlgRateUsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Superclass order is button, card, image, list, question, taken from slots 5, 1, 2, 4 and
        // 3.
        super(bindingComponent, root,
                0, (Button) objects[5], (CardView) objects[1], (ImageView) objects[2], (RecyclerView) objects[4], (AppCompatTextView) objects[3]
        );
        this.rootLayout = (LinearLayout) objects[0];
        // Clears the root's tag once the view has been found.
        this.rootLayout.setTag(null);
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
            // 1 is the only flag used, so it is assigned rather than ORed.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
