package app.ui.binding3;

import android.view.View;

import app.resources7.ViewIds;

/**
 * This binding has no variables: only the root, the message and the catalogue button.
 */
public class EmptyStockBinding2 extends EmptyStockBinding {

    public static final androidx.databinding.p_2.i_2 sIncludes = null;

    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The message takes slot 1 and the button slot 2. The root is slot 0, reached by position.
        sViewsWithIds.put(ViewIds.tvEmptyStockMessage, 1);
        sViewsWithIds.put(ViewIds.btnEmptyStockGoToCatalogue, 2);
    }

    // views
    public final de.lanvivex.ui.component.layout.HideKeyboardLayout rootLayout;


    public EmptyStockBinding2(androidx.databinding.f_2 bindingComponent,
                              View view) {
        this(bindingComponent, view, androidx.databinding.p_2.C(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    public EmptyStockBinding2(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.rootLayout = (de.lanvivex.ui.component.layout.HideKeyboardLayout) bindings[0];
        this.rootLayout.setTag(null);
        N(root);
        z();
    }

    @Override
    public void z() {
        synchronized (this) {
            // 0x1 is the only bit used here. k() clears it without touching any view.
            mDirtyFlags = 0x1L;
        }
        I();
    }

    @Override
    public boolean w() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean P(int variableId, Object variable) {
        // This returns true for every variable id, though nothing is stored. Callers are therefore
        // told each variable was accepted.
        return true;
    }

    @Override
    public void k() {
        synchronized (this) {
            // Clearing the flags is all the work done here. Afterwards w() returns false until z()
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
