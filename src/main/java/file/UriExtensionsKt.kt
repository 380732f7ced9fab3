package file

import android.net.Uri
import java.io.File

/**
 * Convert to a [File] using [Uri.getPath], requires `file` scheme and throws otherwise.
 */
val Uri.file: File
  get() {
    // Only file-scheme URIs map to a local path. Anything else throws IllegalArgumentException.
    require(scheme == "file") { "Uri lacks 'file' scheme: $this" }
    val path = requireNotNull(path) { "Uri path is null: $this" }
    return File(path)
  }
