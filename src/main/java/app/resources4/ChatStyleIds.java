/*
 * Exposes five R.style values as public static int fields, copied at class initialization and
 * sorted by name, uppercase first.
 */
package app.resources4;

public abstract class ChatStyleIds {

   public static int AlertDialogStyle = R.style.AlertDialogStyle;

   public static int HelperEditText = R.style.HelperEditText;

   public static int HelperTextHidden = R.style.HelperTextHidden;

   public static int NegativeButtonStyleChat = R.style.NegativeButtonStyleChat;

   public static int PositiveButtonStyleChat = R.style.PositiveButtonStyleChat;
}
