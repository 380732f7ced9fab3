/*
 * Copies three R.raw values, not R.string ones, into public static int fields.
 */
package app.resources4;

public abstract class ChatMessageStringIds {

   public static int client_message = R.raw.client_message;

   public static int connect = R.raw.connect;

   public static int operator_message = R.raw.operator_message;
}
