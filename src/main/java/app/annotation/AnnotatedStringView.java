/*
 * Declares the screen contract for an annotated-string input: it toggles the action button from
 * whether text is present, shows errors, a language dialog, item lists and loading, and renders or
 * hides an annotated string.
 */
package app.annotation;

import de.lanvivex.domain.system.data.AnnotatedStringUI;

import android.content.Context;

import java.util.List;

import app.language.LanguageModel;

import app.core2.ScreenView;

public interface AnnotatedStringView extends ScreenView {
    /**
     * Takes whether the input currently holds text, not a separate enable decision.
     */
    void setButtonEnabled(boolean hasText);

    void setVisible(boolean visible);

    void showError();

    void showDialog(LanguageModel model);

    void showItems(List model);

    void setExpanded(boolean expanded);

    void setChecked(boolean checked);

    void showAnnotatedText(AnnotatedStringUI annotatedString);

    void hideAnnotation();

    void clearInput();

    void showLoading();

    /** The screen's context; SettingsPresenter reads it once a view is attached. */
    Context provideContext();
}
