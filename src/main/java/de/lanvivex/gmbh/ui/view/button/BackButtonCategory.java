/*
 * A button that tints its right-hand compound drawable to its text colour and, when clicked, asks
 * the hosting MainActivity's navigator to open the main menu.
 */
package de.lanvivex.gmbh.ui.view.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import de.lanvivex.gmbh.ui.activity.MainActivity;

import unnamed.DrawableUtils;

public class BackButtonCategory extends AppCompatButton {

    public BackButtonCategory(Context context) {
        super(context);
        setupClickListener();
    }

    public BackButtonCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClickListener();
    }

    public BackButtonCategory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupClickListener();
    }

    private void setupClickListener() {
        // Index 2 of getCompoundDrawables() is the right drawable; it is tinted once at
        // construction, so a later text colour change does not re-tint it.
        DrawableUtils.tintDrawable(getCompoundDrawables()[2], getCurrentTextColor());

        this.setOnClickListener(BackButtonCategory::openMainMenu);
    }

    private static void openMainMenu(View view) {
        // The cast requires the button's context to be the MainActivity itself; any other context
        // throws ClassCastException on click.
        MainActivity mainActivity = (MainActivity) view.getContext();
        mainActivity.getNavigator().openMainMenu();
    }

    @Override
    public boolean hasOverlappingRendering() {
        // Reporting no overlapping rendering lets alpha changes draw without an offscreen layer.
        return false;
    }
}
