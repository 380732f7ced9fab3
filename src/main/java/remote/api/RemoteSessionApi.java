package remote.api;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import selection.SelectionKind;

import kotlinx.coroutines.flow.Flow;

/**
 * Methods taking a Continuation are Kotlin suspend functions seen from Java, and their Object
 * result may be the suspension marker rather than a value. openSession takes no Continuation.
 */
public interface RemoteSessionApi {

    Object fetchConfig(@NotNull Continuation continuation);

    Object loadItems(@NotNull SelectionKind selectionKind, @NotNull Continuation continuation);

    Flow openSession(long userId, String sessionHash);
    Object submitEvent(long eventId, String eventHash, Map params, Continuation continuation);
}
