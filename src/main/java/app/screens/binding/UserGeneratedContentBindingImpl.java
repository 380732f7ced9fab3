/*
 * Binds a UserGeneratedContentViewModel onto the user-generated-content screen. setViewModel
 * stores the model and sets bit 4, and invalidateAll sets bit 8. The model's isLoading and
 * description StateFlows are observed through local field slots 0 and 1, whose changes set bits 1
 * and 2. executeBindings re-reads and re-registers only the flows whose own bit, a new model or a
 * full rebind calls for. It then drives the preloader's visibility and the description's annotated
 * text, and applies window insets to the description only on a full rebind.
 */
package app.screens.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.coupon3.BR;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.extensions.WindowInsetsKt;
import app.ui.text.AnnotatedTextBindingsKt;
import app.ui.text.VisibilityAdapters;
import app.resources8.IdResources;
import de.lanvivex.domain.system.data.AnnotatedStringUI;
import de.lanvivex.ui.component.progress.PreloaderView;
import de.lanvivex.ui.component.toolbar.Toolbar;
import ugc.UserGeneratedContentViewModel;

public class UserGeneratedContentBindingImpl extends FragmentUserGeneratedContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 3);
    }

    /**
     * Bits: 1 means the isLoading flow changed, 2 the description flow changed, 4 a new view model
     * and 8 a full rebind. The value -1 covers all of them until the constructor sets 8.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public UserGeneratedContentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public UserGeneratedContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slots 0 and 1 for the two StateFlows registered in
        // executeBindings.
        super(bindingComponent, root, 2, (PreloaderView) bindings[2], (Toolbar) bindings[3], (AppCompatTextView) bindings[1]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.preloader.setTag(null);
        this.description.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration, so 0 is the loading flow
        // and 1 the description flow.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((StateFlow) object, fieldId);
            case 1:
                return onChangeViewModelDescription((StateFlow) object, fieldId);
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UserGeneratedContentViewModel) variable);
            return true;
        }

        return false;
    }

    @Override
    public void setViewModel(@Nullable UserGeneratedContentViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            // Bit 4 falls inside both 0xd and 0xe, so a new model re-reads both flows, but it is
            // outside 0x8, so the insets are not reapplied.
            pendingFlags |= 4L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModelLoading(StateFlow viewModel, int fieldId) {
        // Only a whole-value notification (BR._all) sets the loading bit; any other fieldId
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelDescription(StateFlow object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0;
        }

        boolean visible = false;
        AnnotatedStringUI descriptionText = null;

        StateFlow isLoading = null;
        StateFlow description = null;

        UserGeneratedContentViewModel viewModel = this.mViewModel;

        // Mask 0xf matches any bit; 0xd is bits 1, 4 and 8, and 0xe is bits 2, 4 and 8. For
        // example, if the loading flow emits, only bit 1 is set. isLoading is re-read, the
        // description flow is not touched and the description keeps its text.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                isLoading = viewModel != null ? viewModel.isLoading() : null;

                // Re-registering on each pass moves slot 0's observer to the current model's flow,
                // or registers null when there is no model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isLoading);
                // safeUnbox turns a null Boolean into false, so a missing model or flow passes
                // false to the preloader.
                visible = safeUnbox(isLoading != null ? (Boolean) isLoading.getValue() : null);
            }

            if ((dirtyFlags & 0xeL) != 0) {
                description = viewModel != null ? viewModel.getDescription() : null;

                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, description);
                descriptionText = description != null ? (AnnotatedStringUI) description.getValue() : null;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            VisibilityAdapters.setVisible(this.preloader, visible);
        }

        // Only bit 8 applies the insets, so they are set once per full rebind and not on model or
        // flow changes.
        if ((dirtyFlags & 0x8L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.description, true, false, true, false);
        }

        // A null model or flow passes null text to setAnnotatedText.
        if ((dirtyFlags & 0xeL) != 0) {
            AnnotatedTextBindingsKt.setAnnotatedText(this.description, descriptionText, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 8L;
        }

        requestRebind();
    }
}
