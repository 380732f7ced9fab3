/*
 * Binds one clipboard row. Each setter stores a value in a field of AnnotatedItemBinding, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then copies the dirty bits, clears
 * them and pushes only the affected values onto the views. Bits 0x1 to 0x10 stand for alphaFactor,
 * sizeFactor, color, title and annotatedView, and 0x20 is the full-refresh bit set by
 * invalidateAll. Every view update tests its own bit together with 0x20. Null size and alpha
 * factors fall back to dimension resources.
 */
package app.ui.binding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources6.DimenResources;
import app.resources7.BindingVariables;
import app.resources7.ViewIds;
import app.resources8.IdResources;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.VisibilityAdapters;

import de.lanvivex.shared.data.AnnotatedView;

public class ClipboardItemBinding extends AnnotatedItemBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression go to fixed slots in the bindings array:
     * topView to slot 3 and the checked icon to slot 4. Slots 0 to 2 are filled from the layout's
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * the first bind.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(IdResources.topView, 3);
        sViewsWithIds.put(ViewIds.ivClipboard_checked, 4);
    }

    public ClipboardItemBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots, because the largest index used is 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ClipboardItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Local field count 0 means no observable fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (View) bindings[3]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.setRootTag(root);
        // Schedules the first full bind with every view marked dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, because 0x20 alone already selects every branch in
            // executeBindings: each mask there includes it.
            mDirtyFlags = 0x20L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including the full-refresh bit, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BindingVariables.alphaFactor == variableId) {
            setAlphaFactor((Float) variable);
        } else if (BindingVariables.sizeFactor == variableId) {
            setSizeFactor((Float) variable);
        } else if (BindingVariables.color == variableId) {
            setColor((Integer) variable);
        } else if (BindingVariables.title == variableId) {
            setTitle((String) variable);
        } else if (BindingVariables.annotatedView == variableId) {
            setAnnotatedView((AnnotatedView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setColor(int color) {
        // The color is kept in backgroundColor and later becomes the background of rootLayout.
        this.backgroundColor = color;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BindingVariables.color);
        super.requestRebind();
    }

    @Override
    public void setSizeFactor(@Nullable Float sizeFactor) {
        this.sizeFactor = sizeFactor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BindingVariables.sizeFactor);
        super.requestRebind();
    }

    @Override
    public void setAnnotatedView(@Nullable AnnotatedView annotatedView) {
        this.annotatedView = annotatedView;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BindingVariables.annotatedView);
        super.requestRebind();
    }

    public void setAlphaFactor(@Nullable Float alphaFactor) {
        this.alphaFactor = alphaFactor;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BindingVariables.alphaFactor);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BindingVariables.title);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a setter called while binding runs
            // marks its bit for a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float alphaFactor = this.alphaFactor;
        Float sizeFactor = this.sizeFactor;
        int backgroundColor = this.backgroundColor;
        String title = this.title;
        AnnotatedView annotatedView = this.annotatedView;

        boolean alphaFactorR0DimensionAlphaFactorInt = false;
        boolean sizeFactorR0DimensionSizeFactorInt0 = false;
        // Runs when alphaFactor changed (0x1) or on a full refresh (0x20).
        if ((dirtyFlags & 0x21L) != 0) {


            // read alphaFactor == null
            alphaFactorR0DimensionAlphaFactorInt = (alphaFactor) == (null);
            if ((dirtyFlags & 0x21L) != 0) {
                if (alphaFactorR0DimensionAlphaFactorInt) {
                    // Bits 0x200 and 0x100 only record in the local copy which branch the null
                    // check took; the value chosen below uses the boolean directly.
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {


            // read sizeFactor == null
            sizeFactorR0DimensionSizeFactorInt0 = (sizeFactor) == (null);
            if ((dirtyFlags & 0x22L) != 0) {
                if (sizeFactorR0DimensionSizeFactorInt0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        float sizeFactorR0DimensionSizeFactorInt1 = 0f;
        if ((dirtyFlags & 0x22L) != 0) {


            // A null sizeFactor uses the size_16 dimension, in pixels, from subtitleView's
            // resources; otherwise the Float is unboxed as given.
            if (sizeFactorR0DimensionSizeFactorInt0) {
                sizeFactorR0DimensionSizeFactorInt1 = this.subtitleView.getResources().getDimension(DimenResources.size_16);
            } else {
                sizeFactorR0DimensionSizeFactorInt1 = sizeFactor;
            }
        }
        float alphaFactorR0DimensionAlphaFactorInt0 = 0f;
        if ((dirtyFlags & 0x21L) != 0) {


            // A null alphaFactor likewise falls back to the size_4 dimension from titleView's
            // resources. Example: after setAlphaFactor(null) the flags are 0x1, the null check is
            // true, and titleView receives that dimension.
            if (alphaFactorR0DimensionAlphaFactorInt) {
                alphaFactorR0DimensionAlphaFactorInt0 = this.titleView.getResources().getDimension(DimenResources.size_4);
            } else {
                alphaFactorR0DimensionAlphaFactorInt0 = alphaFactor;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x24L) != 0) {

            // Runs for a color change (0x4) or a full refresh.
            this.rootLayout.setBackgroundColor(backgroundColor);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The alpha value goes to titleView through setDimension, and the size value goes to
            // subtitleView below.
            VisibilityAdapters.setDimension(this.titleView, alphaFactorR0DimensionAlphaFactorInt0);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // annotatedView is drawn into titleView, while the title string is written to
            // subtitleView below. Example: setTitle("Copied") sets 0x8, so only the 0x28 branch
            // runs and only subtitleView changes.
            AnnotatedTextBindingsKt.setAnnotatedText(this.titleView, annotatedView, false);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            VisibilityAdapters.setDimension(this.subtitleView, sizeFactorR0DimensionSizeFactorInt1);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, title);
        }
    }

}
