/*
 * Binds a swipeable shipping-address row whose FrameLayout root holds a swipe content area and an
 * action panel with delete and edit buttons. inflate builds the row and passes its root to bind.
 * bind finds the delete button, edit button, action panel, swipe content and title in that order,
 * casts the root partway through, and throws naming the first missing id. The root is kept in two
 * fields, root and rootFrame.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.payments.LayoutIds;
import app.resources8.IdResources;
import de.lanvivex.ui.component.text.CompatTextView;

/** View binding for the row_plus_layout_shipping_address layout. */
public final class ShippingAddressRowBinding implements ViewBinding {

    /**
     * Same object as rootFrame; both are the frameLayout cast in bind.
     */
    public final FrameLayout root;
    public final ImageButton deleteButton;
    public final ImageButton editButton;
    public final LinearLayout actionPanel;
    public final FrameLayout rootFrame;
    public final ConstraintLayout swipeContent;
    public final CompatTextView titleText;

    public ShippingAddressRowBinding(
            FrameLayout root,
            ImageButton deleteButton,
            ImageButton editButton,
            LinearLayout actionPanel,
            FrameLayout rootFrame,
            ConstraintLayout swipeContent,
            CompatTextView titleText
    ) {
        this.root = root;
        this.deleteButton = deleteButton;
        this.editButton = editButton;
        this.actionPanel = actionPanel;
        this.rootFrame = rootFrame;
        this.swipeContent = swipeContent;
        this.titleText = titleText;
    }

    @Override
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Passing parent gives the row layout params from that parent, while attaching is left to
     * addView, which needs a non-null parent when attachToParent is true.
     */
    public static ShippingAddressRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(LayoutIds.row_plus_layout_shipping_address, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ShippingAddressRowBinding bind(View rootView) {
        // As each lookup succeeds, id moves on to the next, so the thrown message names the first
        // absent view. For example, if both buttons are present but lvAction is missing, the
        // message names IdResources.lvAction.
        int id = IdResources.btnDeleteAddress;
        ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
        if (deleteButton != null) {
            id = IdResources.btnEditAddress;
            ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
            if (editButton != null) {
                id = IdResources.lvAction;
                LinearLayout actionPanel = ViewBindings.findChildViewById(rootView, id);
                if (actionPanel != null) {
                    // The cast sits after three lookups and before two. A root that is not a
                    // FrameLayout is reported only if both buttons and the action panel were
                    // found; otherwise the missing-view exception comes first.
                    FrameLayout frameLayout = (FrameLayout) rootView;
                    id = IdResources.swipeContent;
                    ConstraintLayout swipeContent = ViewBindings.findChildViewById(rootView, id);
                    if (swipeContent != null) {
                        id = IdResources.tvTitle;
                        // tvTitle is the last requirement; if it fails, id is left at
                        // IdResources.tvTitle for the message.
                        CompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
                        if (titleText != null) {
                            return new ShippingAddressRowBinding(
                                    frameLayout,
                                    deleteButton,
                                    editButton,
                                    actionPanel,
                                    frameLayout,
                                    swipeContent,
                                    titleText
                            );
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
