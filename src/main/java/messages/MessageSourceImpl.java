/*
 * A final class with no body members, so it holds no state.
 */
package messages;

public final class MessageSourceImpl {
}
