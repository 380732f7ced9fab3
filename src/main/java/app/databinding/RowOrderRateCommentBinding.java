package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.f_2;
import androidx.databinding.p_2;

import app.res.IdResources;

import de.lanvivex.ui.component.text.readMore.ReadMoreTextView;

/**
 * Binds no variables: P() accepts any id without storing it, E() never reports a change, and k()
 * only clears the flags.
 */
public class RowOrderRateCommentBinding extends RatingBinding  {

    public static final p_2.i_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 3; slot 0 is the LinearLayout passed as root.
        sViewsWithIds.put(IdResources.tvRateTitle, 1);
        sViewsWithIds.put(IdResources.tvRate, 2);
        sViewsWithIds.put(IdResources.tvRateComment, 3);
    }

    public long mDirtyFlags = -1;
    public RowOrderRateCommentBinding(f_2 bindingComponent, View root) {
        this(bindingComponent, root, p_2.C(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RowOrderRateCommentBinding(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[2]
            , (ReadMoreTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.root.setTag(null);
        N(root);
        z();
    }

    @Override
    public void k() {
        // The flags are reset without reading them.
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void z() {
        synchronized(this) {
            // 0x1 is the only bit, and k() ignores its value.
            this.mDirtyFlags = 0x1L;
        }
        I();
    }

    @Override
    public boolean w() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean P(int variableId, Object variable) {
        // Any variable id is reported as accepted, though nothing is stored.
        return true;
    }

    @Override
    public boolean E(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
