/*
 * Exposes one public static string that is not final, so any code can reassign it.
 */
package app.filedownload;

public abstract class LogTags {
        public static String tag = "f91.a";
}
