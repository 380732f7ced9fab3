/*
 * An interface with no members, so any class can implement it.
 */
package attachments;

public interface AttachmentManager {
}
