package app.navigation3;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.compose.ComposableContent3;

/**
 * Extends ContextProvider, so every host must also supply getContext.
 */
public interface ScreenHost extends ContextProvider {

    DialogFragment getDialog();

    Fragment getFragment();

    void replaceScreen(ComposableContent3 content);

    void showScreen(ComposableContent3 content);
}
