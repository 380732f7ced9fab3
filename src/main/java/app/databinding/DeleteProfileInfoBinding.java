/*
 * Abstract binding for the fragment_delete_profile_info layout. It exposes the layout's button,
 * card, two frames, toolbar and two text views, plus a field for a
 * DeleteProfileViewModel.ViewState. The static bind methods attach a binding to an already
 * inflated view. New state is supplied through the abstract setDeleteInfo, which a generated
 * subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutResources2;
import de.lanvivex.profile.fragment.delete.info.DeleteProfileViewModel;
import de.lanvivex.ui.component.toolbar.Toolbar;

public abstract class DeleteProfileInfoBinding extends ViewDataBinding {

    /**
     * Starts null; it is filled only when something assigns it.
     */
    public DeleteProfileViewModel.ViewState deleteInfo;
    public final Button btnResetPass;
    public final CardView card;
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final Toolbar toolbar;
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;

    public DeleteProfileInfoBinding(Object _bindingComponent, View _root, int _localFieldCount , @NonNull Button btnResetPass
        , @NonNull CardView card
        , @NonNull FrameLayout topFrame
        , @NonNull FrameLayout bottomFrame
        , @NonNull Toolbar toolbar
        , @NonNull AppCompatTextView titleView
        , @NonNull AppCompatTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);this.btnResetPass = btnResetPass;
        this.card = card;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Delegates to the two-argument form with a null binding component.
     */
    public static DeleteProfileInfoBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static DeleteProfileInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Asks the library for the binding registered to this layout id and casts it to this type.
        return (DeleteProfileInfoBinding) ViewDataBinding.bind(bindingComponent, view, LayoutResources2.fragment_delete_profile_info);
    }

    public abstract void setDeleteInfo(@Nullable DeleteProfileViewModel.ViewState deleteInfo);
}
