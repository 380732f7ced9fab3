/*
 * Exposes a set of R.drawable values as public static int fields, each copied from its R.drawable
 * counterpart once, when the class initializes. Fields are sorted by name in code-point order, so
 * a new entry belongs at its sorted position. Abstract and holding only fields, the class has no
 * logic and cannot be instantiated directly.
 */
package app.resources4;

public abstract class ChatDrawableIds {

   /**
    * Non-final, so this is not a constant expression: it cannot be a switch case label, and a read
    * returns whatever the field holds at that moment.
    */
   public static int ic_add_media_new = R.drawable.ic_add_media_new;

   public static int ic_arrow_chat = R.drawable.ic_arrow_chat;

   public static int ic_attached_file = R.drawable.ic_attached_file;

   public static int ic_camera_chat = R.drawable.ic_camera_chat;

   public static int ic_close_chat = R.drawable.ic_close_chat;

   public static int ic_excellent = R.drawable.ic_excellent;

   public static int ic_failed_upload = R.drawable.ic_failed_upload;

   public static int ic_file = R.drawable.ic_file;

   public static int ic_gallery = R.drawable.ic_gallery;

   public static int ic_good = R.drawable.ic_good;

   public static int ic_message_delivered = R.drawable.ic_message_delivered;

   public static int ic_message_failed = R.drawable.ic_message_failed;

   public static int ic_message_file = R.drawable.ic_message_file;

   public static int ic_message_read = R.drawable.ic_message_read;

   public static int ic_poor = R.drawable.ic_poor;

   public static int ic_refresh = R.drawable.ic_refresh;

   public static int ic_refresh_new = R.drawable.ic_refresh_new;

   public static int ic_scroll_down = R.drawable.ic_scroll_down;

   public static int ic_sent_message = R.drawable.ic_sent_message;

   public static int ic_star = R.drawable.ic_star;

   public static int image_placeholder_grey = R.drawable.image_placeholder_grey;

   public static int support_img = R.drawable.support_img;
}
