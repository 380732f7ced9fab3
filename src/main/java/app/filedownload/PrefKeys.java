/*
 * Holds one public, static, non-final string with the same literal as LogTags.tag.
 */
package app.filedownload;

public abstract class PrefKeys {
        public static String key = "f91.a";
}
