package app.fragment.finder;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

public interface DialogFragmentProvider {
    /**
     * Both arguments are declared non-null; the result is null when nothing matches. dialogs is a
     * raw Iterable, so its element type is not checked at compile time.
     */
    DialogFragment provide(@NotNull DialogFragment currentFragment, @NotNull Iterable dialogs);
}
