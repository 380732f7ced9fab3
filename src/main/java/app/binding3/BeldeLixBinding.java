/*
 * Gives typed access to eight child views of the expert check layout, including a loader image, a
 * retry button, a product list container and several text views. inflate creates the view tree and
 * hands it to bind. bind fetches each child by id in declaration order, and the first absent child
 * aborts construction with an exception that names it. A returned binding therefore holds non-null
 * references for all of its fields, and getRoot returns the ConstraintLayout that bind was given.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.text.CompatTextView;

import app.resources8.IdResources;
import app.resources10.LayoutIds;
import app.resources10.ViewIds;

/**
 * Auto-generated ViewBinding class for layout_expert_check.xml
 */
public final class BeldeLixBinding implements ViewBinding {
    /**
     * Root view of the layout. Its type is fixed by the cast in bind, and getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Barrier barrierBeldeLix;

    @NonNull
    public final ImageView ivLoader;

    @NonNull
    public final AppCompatImageButton ivRetry;

    @NonNull
    public final LinearLayout llProducts;

    @NonNull
    public final CompatTextView tvCheckProduct;

    @NonNull
    public final AppCompatTextView tvDescExpert;

    @NonNull
    public final AppCompatTextView tvOnlyForLanvivexLabel;

    @NonNull
    public final CompatTextView tvTitleExpert;

    /**
     * Assigns fields directly. Only bind checks that each view exists before calling this.
     */
    public BeldeLixBinding(
            @NonNull ConstraintLayout root,
            @NonNull Barrier barrierBeldeLix,
            @NonNull ImageView ivLoader,
            @NonNull AppCompatImageButton ivRetry,
            @NonNull LinearLayout llProducts,
            @NonNull CompatTextView tvCheckProduct,
            @NonNull AppCompatTextView tvDescExpert,
            @NonNull AppCompatTextView tvOnlyForLanvivexLabel,
            @NonNull CompatTextView tvTitleExpert) {
        this.root = root;
        this.barrierBeldeLix = barrierBeldeLix;
        this.ivLoader = ivLoader;
        this.ivRetry = ivRetry;
        this.llProducts = llProducts;
        this.tvCheckProduct = tvCheckProduct;
        this.tvDescExpert = tvDescExpert;
        this.tvOnlyForLanvivexLabel = tvOnlyForLanvivexLabel;
        this.tvTitleExpert = tvTitleExpert;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Uses a null parent with no attaching, so the root gets no LayoutParams from a parent during
     * inflation.
     */
    @NonNull
    public static BeldeLixBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches on its own because attachToRoot is always false. The parent only
     * supplies LayoutParams, and attaching happens through addView, which requires a non-null
     * parent when attachToParent is true.
     */
    @NonNull
    public static BeldeLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.layout_expert_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required child by id, builds the binding only if all of them are found, and
     * otherwise reports the first missing one.
     */
    @NonNull
    public static BeldeLixBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labeled block leaves id set to the id that failed and jumps past the
        // return to the throw.
        missingId:
        {
            // The Barrier is looked up like any other view, so a layout without it fails binding
            // just as a missing text view would.
            id = ViewIds.barrierBeldeLix;
            Barrier barrierBeldeLix = ViewBindings.findChildViewById(rootView, id);
            if (barrierBeldeLix == null) {
                break missingId;
            }

            id = IdResources.ivLoader;
            ImageView ivLoader = ViewBindings.findChildViewById(rootView, id);
            if (ivLoader == null) {
                break missingId;
            }

            id = ViewIds.ivRetry;
            AppCompatImageButton ivRetry = ViewBindings.findChildViewById(rootView, id);
            if (ivRetry == null) {
                break missingId;
            }

            id = ViewIds.llProducts;
            LinearLayout llProducts = ViewBindings.findChildViewById(rootView, id);
            if (llProducts == null) {
                break missingId;
            }

            id = ViewIds.tvCheckProduct;
            CompatTextView tvCheckProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckProduct == null) {
                break missingId;
            }

            id = ViewIds.tvDescExpert;
            AppCompatTextView tvDescExpert = ViewBindings.findChildViewById(rootView, id);
            if (tvDescExpert == null) {
                break missingId;
            }

            id = ViewIds.tvOnlyForLanvivexLabel;
            AppCompatTextView tvOnlyForLanvivexLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlyForLanvivexLabel == null) {
                break missingId;
            }

            id = ViewIds.tvTitleExpert;
            CompatTextView tvTitleExpert = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleExpert == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed. The cast to ConstraintLayout throws
            // ClassCastException if rootView has another type.
            return new BeldeLixBinding((ConstraintLayout) rootView, barrierBeldeLix, ivLoader, ivRetry, llProducts, tvCheckProduct, tvDescExpert, tvOnlyForLanvivexLabel, tvTitleExpert);
        }
        // The failed id is turned back into its resource name so the exception message says which
        // view was missing, rather than giving a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
