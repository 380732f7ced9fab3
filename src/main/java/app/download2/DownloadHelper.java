/*
 * Abstract holder for one static download handler that takes the helper, a long id, a string and
 * an optional DownloadManager.
 */
package app.download2;

import android.app.DownloadManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class DownloadHelper {
   // Always throws a NullPointerException.
   @Nullable
   public static final Object handleDownload(@NotNull DownloadHelper helper, long id, @NotNull String value, @Nullable DownloadManager manager) {
      throw null;
   }
}
