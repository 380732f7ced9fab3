package app.chat.car;

import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Only getSettingsState and setLocale are plain calls; the rest complete through a Continuation.
 */
public interface SettingsRepository {
    Object clearSettings(Continuation continuation);

    Object fetchByIndex(int i, Continuation continuation);

    Object fetchSettings(Continuation continuation);

    Flow getSettingsState();

    Object refreshSettings(Continuation continuation);

    Object saveSettings(List list, Continuation continuation);

    void setLocale(Locale locale);
}
