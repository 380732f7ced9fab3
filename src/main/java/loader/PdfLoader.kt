package loader

import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Downloads a PDF into a local file, reporting progress, then the stored file, or the failure.
 */
object PdfLoader {

    sealed class Event {
        /** [index] bytes read of [count] (-1 when the server gives no length). */
        class PageChanged(val index: Int, val count: Int) : Event()

        class Failed(val error: Throwable) : Event()

        class Loaded(val url: String, val path: String) : Event()
    }

    /**
     * Writes to a ".part" file first, renamed to [path] once complete, so an interrupted download
     * is never taken for a cached file.
     */
    fun load(url: String, path: String): Flow<Event> = flow {
        val target = File(path)
        val part = File("$path.part")
        val connection = URL(url).openConnection()
        val total = connection.contentLength
        connection.getInputStream().use { input ->
            part.outputStream().use { output ->
                val buffer = ByteArray(8192)
                var read = 0
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    read += n
                    emit(Event.PageChanged(read, total))
                }
            }
        }
        if (!part.renameTo(target)) {
            part.delete()
            throw java.io.IOException("Could not store $url")
        }
        emit(Event.Loaded(url, path))
    }.catch { emit(Event.Failed(it)) }.flowOn(Dispatchers.IO)
}
