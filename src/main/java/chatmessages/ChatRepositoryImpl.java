/*
 * A final class that declares no fields, constructors or methods.
 */
package chatmessages;

public final class ChatRepositoryImpl {
}
