/*
 * Extends ContextProvider, so an implementer supplies a Context, a dialog and a fragment, and
 * accepts callbacks taking an Integer, a Fragment and a DialogFragment.
 */
package app.navigation3;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public interface ScreenHost extends ContextProvider {

    DialogFragment getDialog();

    Fragment getFragment();

    void replaceScreen(Function3<Integer, Fragment, DialogFragment, Unit> content);

    void showScreen(Function3<Integer, Fragment, DialogFragment, Unit> content);
}
