/*
 * Copies four R.layout values into public static int fields, sorted by name, when the class
 * initializes.
 */
package app.resources4;

public abstract class ChatLayoutIds {

   public static int chat_guest_info_bottom_sheet = R.layout.chat_guest_info_bottom_sheet;

   public static int fragment_chat_end = R.layout.fragment_chat_end;

   public static int fragment_support = R.layout.fragment_support;

   public static int row_language_code_spinner = R.layout.row_language_code_spinner;
}
