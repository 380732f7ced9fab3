/*
 * Wraps the subscribe layout's view tree so callers can reach thirteen child views through typed
 * fields instead of repeated id lookups. Callers either inflate the layout or pass an already
 * inflated view; both paths go through bind. bind looks up each required child and stops at the
 * first one that is missing. It then throws a NullPointerException that names that child's
 * resource, so a binding object exists only when every field refers to a real view. Apart from the
 * final fields, which hold references into the view tree, the class keeps no state.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import de.lanvivex.ui.component.button.Button;
import de.lanvivex.ui.component.edittext.RippleEditText;

import app.resources8.IdResources;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;

/**
 * Auto-generated ViewBinding class for layout_base_subscribe_layout.xml
 */
public final class BaseSubscribeBinding implements ViewBinding {
    /**
     * Outermost view of the layout. It is typed FrameLayout because bind casts the view it is
     * given to that type, and getRoot hands this same reference back.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final AppCompatTextView bonusTitle;

    @NonNull
    public final Button btnAction;

    @NonNull
    public final CheckBox cbSubscribe;

    @NonNull
    public final CardView cvRegister;

    @NonNull
    public final RippleEditText etPassword;

    @NonNull
    public final FrameLayout imageRoot;

    @NonNull
    public final ImageView ivBackgroundImage;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final AppCompatTextView tvSubscribeConditions;

    @NonNull
    public final AppCompatTextView tvSubscribeDescription;

    @NonNull
    public final AppCompatTextView tvSubtitle;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Stores the given views as they are, with no lookups or null checks. The non-null guarantee
     * for every field comes from bind, which calls this only after each lookup has succeeded.
     */
    public BaseSubscribeBinding(
            @NonNull FrameLayout root,
            @NonNull AppCompatTextView bonusTitle,
            @NonNull Button btnAction,
            @NonNull CheckBox cbSubscribe,
            @NonNull CardView cvRegister,
            @NonNull RippleEditText etPassword,
            @NonNull FrameLayout imageRoot,
            @NonNull ImageView ivBackgroundImage,
            @NonNull LinearLayout rootLayout,
            @NonNull TextInputLayout tilPassword,
            @NonNull AppCompatTextView tvSubscribeConditions,
            @NonNull AppCompatTextView tvSubscribeDescription,
            @NonNull AppCompatTextView tvSubtitle,
            @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.bonusTitle = bonusTitle;
        this.btnAction = btnAction;
        this.cbSubscribe = cbSubscribe;
        this.cvRegister = cvRegister;
        this.etPassword = etPassword;
        this.imageRoot = imageRoot;
        this.ivBackgroundImage = ivBackgroundImage;
        this.rootLayout = rootLayout;
        this.tilPassword = tilPassword;
        this.tvSubscribeConditions = tvSubscribeConditions;
        this.tvSubscribeDescription = tvSubscribeDescription;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Delegates with a null parent and no attaching. With no parent, LayoutInflater does not build
     * LayoutParams from the root element's layout attributes, so the caller must size the view
     * when it adds it somewhere.
     */
    @NonNull
    public static BaseSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater with attachToRoot false, so it is used only to build
     * the root's LayoutParams. Attaching is done by the explicit addView below instead. When
     * attachToParent is true, parent must be non-null, or addView is called on null.
     */
    @NonNull
    public static BaseSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_base_subscribe_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child of rootView in a fixed order and builds the binding. If any
     * child is absent, it throws before anything is constructed.
     */
    @NonNull
    public static BaseSubscribeBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this labeled block skips the constructor call and falls through to the
        // error path. This lets each failed lookup share one throw site.
        missingId:
        {
            // The id is set before each lookup, so after a break it still holds the id of the view
            // that was not found. The order of these steps therefore decides which missing view
            // gets reported first.
            id = ViewIds.bonusTitle;
            AppCompatTextView bonusTitle = ViewBindings.findChildViewById(rootView, id);
            if (bonusTitle == null) {
                break missingId;
            }

            id = IdResources.btnAction;
            Button btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }

            id = IdResources.cbSubscribe;
            CheckBox cbSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (cbSubscribe == null) {
                break missingId;
            }

            id = IdResources.cvRegister;
            CardView cvRegister = ViewBindings.findChildViewById(rootView, id);
            if (cvRegister == null) {
                break missingId;
            }

            id = IdResources.etPassword;
            RippleEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = ViewIds.imageRoot;
            FrameLayout imageRoot = ViewBindings.findChildViewById(rootView, id);
            if (imageRoot == null) {
                break missingId;
            }

            id = ViewIds.ivBackgroundImage;
            ImageView ivBackgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (ivBackgroundImage == null) {
                break missingId;
            }

            id = IdResources.rootLayout;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = IdResources.tilPassword;
            TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
            if (tilPassword == null) {
                break missingId;
            }

            id = ViewIds.tvSubscribeConditions;
            AppCompatTextView tvSubscribeConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeConditions == null) {
                break missingId;
            }

            id = ViewIds.tvSubscribeDescription;
            AppCompatTextView tvSubscribeDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvSubscribeDescription == null) {
                break missingId;
            }

            id = IdResources.tvSubtitle;
            AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubtitle == null) {
                break missingId;
            }

            id = IdResources.tvTitle;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This line is reached only when all thirteen lookups returned views. The cast still
            // throws ClassCastException if rootView is not a FrameLayout.
            return new BaseSubscribeBinding((FrameLayout) rootView, bonusTitle, btnAction, cbSubscribe, cvRegister, etPassword, imageRoot, ivBackgroundImage, rootLayout, tilPassword, tvSubscribeConditions, tvSubscribeDescription, tvSubtitle, tvTitle);
        }
        // Example: if bonusTitle through cvRegister are found but etPassword is not, id holds
        // IdResources.etPassword. getResourceName turns it into the "package:type/entry" form, and
        // the message becomes "Missing required view with ID: " followed by that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
