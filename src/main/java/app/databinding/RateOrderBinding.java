package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.f_2;
import androidx.databinding.p_2;

import app.res.IdResources;

import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Layout with one text view and a FrameLayout root and no binding variables, so k() never writes
 * to any view.
 */
public class RateOrderBinding extends SingleTextBinding {

    public static final p_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdResources.tvRateOrder, 1);
    }
    public final FrameLayout rootFrame;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public RateOrderBinding(f_2 bindingComponent, View root) {
        // Two slots: 0 is the root frame and 1 the id-mapped text view.
        this(bindingComponent, root, p_2.C(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RateOrderBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CompatTextView) bindings[1]
            );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        N(root);
        z();
    }

    @Override
    public boolean P(int variableId, Object variable) {
        boolean variableSet = true;
            // No variables are declared, so every id is reported as set.
            return variableSet;
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean w() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void z() {
        synchronized(this) {
            // This is the only flag bit. k() clears it without binding anything.
            mDirtyFlags = 0x1L;
        }
        I();
    }

    @Override
    public void k() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
