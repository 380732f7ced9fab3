/*
 * A ScreenView callback for a loaded page, given as an untyped list together with its pagination
 * state.
 */
package app.pdf4;

import app.core2.ScreenView;

import de.lanvivex.domain.PaginationUI;

import java.util.ArrayList;

public interface PaginationListener extends ScreenView {
    void onPageLoaded(ArrayList pages, PaginationUI pagination);
}
