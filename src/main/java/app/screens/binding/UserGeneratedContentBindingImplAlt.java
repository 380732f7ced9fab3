/*
 * Binds a UserGeneratedContentViewModel onto the user-generated-content screen, the same way as
 * UserGeneratedContentBindingImpl except that its change handlers are private. The model is stored
 * by setViewModel, which sets bit 4. Its isLoading and description StateFlows sit in observer
 * slots 0 and 1 and set bits 1 and 2 when they emit. A full rebind sets bit 8. On each pass
 * executeBindings refreshes only the flows that are due, updates the preloader and the annotated
 * description, and applies description insets only for bit 8.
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

public class UserGeneratedContentBindingImplAlt extends FragmentUserGeneratedContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(IdResources.toolbar, 3);
    }

    /**
     * Bit 1 is the loading flow, 2 the description flow, 4 the view model and 8 a full rebind; the
     * constructor's invalidateAll replaces the starting -1 with 8.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public UserGeneratedContentBindingImplAlt(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public UserGeneratedContentBindingImplAlt(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observer slots that the StateFlow registrations use.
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
        // Slot 0 was registered with the loading flow and slot 1 with the description flow; any
        // other slot reports no change.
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
            // A new model sets bit 4, which both 0xd and 0xe include, so the next pass reads and
            // re-registers both flows.
            pendingFlags |= 4L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reacts only to BR._all; for any other fieldId it returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeViewModelLoading(StateFlow viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelDescription(StateFlow object, int fieldId) {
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

        // For example, after setViewModel dirtyFlags is 4. Both inner tests pass, both flows are
        // re-read, and the 0x8 insets step is skipped.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                isLoading = viewModel != null ? viewModel.isLoading() : null;

                // Registration follows the current model's flow, so replacing the model moves the
                // observer off the old flow; a null flow is registered when there is no model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isLoading);
                // A null flow or model unboxes to false for the preloader.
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

        // Insets are applied only when the full-rebind bit is present.
        if ((dirtyFlags & 0x8L) != 0) {
            WindowInsetsKt.applyPaddingInsets(this.description, true, false, true, false);
        }

        // The description receives null text when the model or its flow is absent.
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
