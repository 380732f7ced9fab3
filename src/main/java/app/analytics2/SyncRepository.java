/*
 * Declares note operations keyed by a numeric id (attaching a file, deleting, renaming and saving)
 * alongside the lifecycle callbacks it inherits.
 */
package app.analytics2;

import attachment.Attachment;

import io.LifecycleListener;

public interface SyncRepository extends LifecycleListener {
    void attachFile(long noteId, Attachment file);

    void deleteNote(long noteId, String name);

    void renameNote(long cardId, String newName);

    void saveNote(long cardId, String oldName, String newName, String icon);
}
