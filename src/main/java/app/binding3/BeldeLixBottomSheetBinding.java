/*
 * Holds typed references to the views of a bottom-sheet layout whose root is a LinearLayout, so
 * callers reach child views through fields instead of repeated lookups. The static bind method
 * looks up each required child by resource id in a fixed order. It constructs the holder only when
 * all nine children are found, and the first missing one aborts binding with an exception naming
 * that id. getRoot hands back the root passed to bind, and every field is final, so a holder never
 * changes once built.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.lanvivex.ui.component.button.Button;

import app.resources8.IdResources;
import app.resources10.ViewIds;

public final class BeldeLixBottomSheetBinding implements ViewBinding {
    /**
     * The view given to bind, cast to LinearLayout; it is not looked up by id and is what getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CardView lvBottom;

    @NonNull
    public final LinearLayoutCompat lvHeader;

    @NonNull
    public final NestedScrollView lvScroll;

    /**
     * This field and the three text views below are resolved through ViewIds rather than
     * IdResources; both tables only supply int ids to findChildViewById.
     */
    @NonNull
    public final RecyclerView rvCarsCheck;

    @NonNull
    public final AppCompatTextView tvDescCheckTime;

    @NonNull
    public final AppCompatTextView tvDescCheckVin;

    @NonNull
    public final AppCompatTextView tvBeldeLixBottomSheetTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Stores the references as given without checking them; bind is the path that guarantees each
     * one is non-null.
     */
    public BeldeLixBottomSheetBinding(@NonNull LinearLayout rootView,
                                          @NonNull Button btnSubmit, @NonNull CardView lvBottom,
                                          @NonNull LinearLayoutCompat lvHeader,
                                          @NonNull NestedScrollView lvScroll,
                                          @NonNull RecyclerView rvCarsCheck,
                                          @NonNull AppCompatTextView tvDescCheckTime,
                                          @NonNull AppCompatTextView tvDescCheckVin,
                                          @NonNull AppCompatTextView tvBeldeLixBottomSheetTitle,
                                          @NonNull View viewDivider) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.lvBottom = lvBottom;
        this.lvHeader = lvHeader;
        this.lvScroll = lvScroll;
        this.rvCarsCheck = rvCarsCheck;
        this.tvDescCheckTime = tvDescCheckTime;
        this.tvDescCheckVin = tvDescCheckVin;
        this.tvBeldeLixBottomSheetTitle = tvBeldeLixBottomSheetTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BeldeLixBottomSheetBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block funnels every failed null check to the single error path after it; the
        // success case returns from inside the block.
        missingId: {
            id = IdResources.btnSubmit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit != null) {
                id = IdResources.lvBottom;
                CardView lvBottom = ViewBindings.findChildViewById(rootView, id);
                if (lvBottom != null) {
                    id = IdResources.lvHeader;
                    LinearLayoutCompat lvHeader = ViewBindings.findChildViewById(rootView, id);
                    if (lvHeader != null) {
                        id = IdResources.lvScroll;
                        NestedScrollView lvScroll = ViewBindings.findChildViewById(rootView, id);
                        if (lvScroll != null) {
                            id = ViewIds.rvCarsCheck;
                            RecyclerView rvCarsCheck = ViewBindings.findChildViewById(rootView, id);
                            if (rvCarsCheck != null) {
                                id = ViewIds.tvDescCheckTime;
                                AppCompatTextView tvDescCheckTime = ViewBindings.findChildViewById(rootView, id);
                                if (tvDescCheckTime != null) {
                                    id = ViewIds.tvDescCheckVin;
                                    AppCompatTextView tvDescCheckVin = ViewBindings.findChildViewById(rootView, id);
                                    if (tvDescCheckVin != null) {
                                        id = ViewIds.tvBeldeLixBottomSheetTitle;
                                        AppCompatTextView tvBeldeLixBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
                                        if (tvBeldeLixBottomSheetTitle != null) {
                                            id = IdResources.viewDivider;
                                            View viewDivider = ViewBindings.findChildViewById(rootView, id);
                                            if (viewDivider != null) {
                                                // The cast requires the root to be a LinearLayout;
                                                // any other root type throws ClassCastException
                                                // here, after all children were already found.
                                                return new BeldeLixBottomSheetBinding((LinearLayout) rootView, btnSubmit,
                                                        lvBottom, lvHeader, lvScroll, rvCarsCheck, tvDescCheckTime,
                                                        tvDescCheckVin, tvBeldeLixBottomSheetTitle, viewDivider);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the int id into its full resource name for the message, and throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId_ = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers of bind never receive a partially bound
        // instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }
}
