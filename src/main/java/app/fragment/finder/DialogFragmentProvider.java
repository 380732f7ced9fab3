package app.fragment.finder;

import androidx.fragment.app.DialogFragment;

import org.jetbrains.annotations.NotNull;

public interface DialogFragmentProvider {
    /**
     * Both arguments and the result are declared non-null. dialogs is a raw Iterable, so its
     * element type is not checked at compile time.
     */
    @NotNull
    DialogFragment provide(@NotNull DialogFragment currentFragment, @NotNull Iterable dialogs);
}
