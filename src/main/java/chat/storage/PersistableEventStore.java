/*
 * Suspending store of persistable events that can save one event and return all stored events as a
 * list.
 */
package chat.storage;

import de.lanvivex.chat.api.models.PersistableEvent;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface PersistableEventStore {
    Object saveEvent(PersistableEvent persistableEvent, Continuation continuation);

    Object getAll(Continuation<? super List<? extends PersistableEvent>> continuation);
}
