/*
 * An interface declaring no methods, so implementers provide nothing.
 */
package supportchat;

public interface SupportChatManager {
}
