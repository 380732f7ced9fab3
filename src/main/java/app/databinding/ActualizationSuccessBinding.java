package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.f_2;
import androidx.databinding.p_2;

import app.res.IdResources;

import de.lanvivex.ui.component.text.CompatTextView;

/**
 * Layout with no binding variables. Its two text views are only looked up by id, and k() never
 * writes to any view.
 */
public class ActualizationSuccessBinding extends CompatTextPairBinding {

    public static final p_2.i_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(IdResources.tvActualizationSuccess, 1);
        sViewsWithIds.put(IdResources.tvHappyShopping, 2);
    }
    public final LinearLayout mRoot;

    // dirty bits of pending bindings
    public long mDirtyFlags = -1L;

    public ActualizationSuccessBinding(f_2 bindingComponent, View root) {
        // Three slots: 0 is the LinearLayout root, and 1 and 2 are the id-mapped text views.
        this(bindingComponent, root, p_2.C(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActualizationSuccessBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CompatTextView) bindings[1]
            , (CompatTextView) bindings[2]
            );
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        N(root);
        z();
    }

    @Override
    public boolean P(int variableId, Object variable) {
        // No variables are declared, so every id is reported as set.
        boolean variableSet = true;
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
