/*
 * Shows a PDF as pages in a ViewPager2 inside a FrameLayout. Construction reads the source, scale
 * and swipe orientation from XML and adds the pager. loadUrl resolves the source to an existing
 * local file, a cached copy under cacheDir/pdf-cache, or a download through PdfLoader.
 * notifyLoaded then, on the main thread, opens a PdfRenderer and installs a PdfAdapter. The shared
 * source field is overwritten with the resolved local path before loadRenderer reads it, so
 * loading must go through notifyLoaded. Detaching from the window clears and closes the adapter
 * and drops the pager.
 */
package de.lanvivex.kit.pdfview

import adapter.LinkHandler
import adapter.PdfAdapter
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import app.render.CacheKeyGenerator
import extensions.viewScope
import filepicker.FileUtils
import loader.PdfLoader
import loader.PdfSource
import java.io.File
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PDFView : FrameLayout {

    companion object {}

    /**
     * Starts empty, then holds the URL or path from loadUrl or srcPdf, and is replaced by the
     * resolved local path in notifyLoaded.
     */
    private var source: String = ""
    private var scale: Float = 1F
    /**
     * Any value other than the vertical constant gives a horizontal pager when the pager is built.
     */
    private var orientation: Int = ViewPager2.ORIENTATION_VERTICAL

    private var pager: ViewPager2? = null
    private var adapter: PdfAdapter? = null
    private var listener: PdfSource? = null

    /**
     * Link taps go to openUri until setUriHandler swaps in another handler.
     */
    private val linkHandler = LinkHandler({
        openUri(it)
    }, null)

    constructor(context: Context) : super(context) {
        readAttributes(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        readAttributes(attrs)
    }

    //region Internal
    private fun openUri(uri: String) {
        try {
            // Any exception from parsing the URI or starting the activity, such as no activity
            // handling it, is caught and only printed.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            context?.startActivity(intent)
        } catch (caught: Exception) {
            caught.printStackTrace()
        }
    }

    private fun openDescriptor(path: String): ParcelFileDescriptor {
        val file = File(path)
        return when {
            file.exists() -> {
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
            }
            // Relative paths are resolved against the cache directory
            !path.startsWith("/") -> {
                ParcelFileDescriptor.open(File(context?.cacheDir, path), ParcelFileDescriptor.MODE_READ_ONLY)
            }
            else -> {
                val uri = URI.create(String.format("file://%s", path))
                context?.contentResolver?.openFileDescriptor(Uri.parse(uri.toString()), "rw")
            }
        }!!
    }

    /**
     * Called by both constructors. With null attrs the defaults stay, and the pager is still
     * created and added here.
     */
    open fun readAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.PDFView, 0, 0).also { styles ->
                val pdf = styles.getString(R.styleable.PDFView_srcPdf)
                scale = styles.getFloat(R.styleable.PDFView_scale, 1F)
                orientation = styles.getInteger(
                                       R.styleable.PDFView_swipe_orientation,
                        ViewPager2.ORIENTATION_VERTICAL)


                // A missing or empty srcPdf leaves the current source untouched.
                if (!pdf.isNullOrEmpty()) {
                    source = pdf
                }
                styles.recycle()
            }
        }

        pager = ViewPager2(context).apply {
            orientation = if (this@PDFView.orientation == ViewPager2.ORIENTATION_VERTICAL) {
                ViewPager2.ORIENTATION_VERTICAL
            } else {
                ViewPager2.ORIENTATION_HORIZONTAL
            }

            // Keeps one page on each side of the visible page bound, so neighbours are ready
            // before a swipe.
            offscreenPageLimit = 1
        }

        addView(pager)
    }

    private suspend fun loadRenderer() {
        // Only the descriptor and renderer opening runs on IO. Building the adapter and assigning
        // it to the pager run on the caller's context, which notifyLoaded makes Main.
        val renderer = withContext(Dispatchers.IO) {
            PdfRenderer(openDescriptor(source))
        }
        adapter = PdfAdapter.Builder(context)
            .setSource(source)
            .setScale(scale)
            .setLinkHandler(linkHandler)
            .setRenderer(renderer)
            .build()
        pager?.adapter = adapter
    }

    private suspend fun loadSource() {
        // A local path that does not exist falls through to the cache and download branch.
        val localPath = if (FileUtils.isLocalPath(source)) File(source) else null

        when {
            localPath != null && localPath.exists() -> {
                notifyLoaded(source, localPath.absolutePath)
            }
            else -> {
                val cacheDir = File(context.cacheDir, "pdf-cache")
                if (!cacheDir.exists()) {
                    cacheDir.mkdir()
                }

                // The file name comes from the source through CacheKeyGenerator, so the same
                // source reuses an earlier download instead of fetching again.
                val cacheFile = File(cacheDir, CacheKeyGenerator.createCacheKey(source))
                if (cacheFile.exists()) {
                    notifyLoaded(source, cacheFile.absolutePath)
                } else {
                    // Load file from URL
                    val url = source
                    PdfLoader.load(url, cacheFile.absolutePath).collectLatest { event ->
                        when (event) {
                            is PdfLoader.Event.PageChanged -> {
                                notifyPageChanged(event.index, event.count)
                            }

                            is PdfLoader.Event.Failed -> {
                                // A failure whose error is not an Exception is dropped without
                                // reaching the listener.
                                val exception = event.error as? Exception

                                if (exception != null) {
                                    reportError(exception)
                                }
                            }

                            is PdfLoader.Event.Loaded -> notifyLoaded(
                                event.url,
                                event.path
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        // The pager's adapter is cleared before the adapter is closed, so the pager stops binding
        // pages from it first.
        pager?.also { it.adapter = null }
        adapter?.close()
        adapter = null
        pager = null
        super.onDetachedFromWindow()
    }
    //endregion

    //region Callbacks
    private suspend fun reportError(error: Exception) {
        withContext(Dispatchers.Main) {
            listener?.onFailure(error)
        }
    }

    private suspend fun notifyPageChanged(index: Int, count: Int) {
        withContext(Dispatchers.Main) {
            listener?.onPageChanged(index, count)
        }
    }

    private suspend fun notifyLoaded(url: String, cachePath: String) {
        withContext(Dispatchers.Main) {
            // loadRenderer opens whatever source holds, so the local path must be stored before
            // the call.
            source = cachePath
            loadRenderer()
            // The listener hears onLoaded only after the adapter is installed.
            listener?.onLoaded(url, cachePath)
        }
    }
    //endregion

    //region Public API
    fun loadUrl(url: String) {
        source = url
        // If viewScope is null nothing is launched, though source has already been replaced by the
        // URL.
        viewScope?.launch(Dispatchers.IO) {
            loadSource()
        }
    }

    fun setUriHandler(uriHandler: (uri: String) -> Unit) {
        linkHandler.handler = uriHandler
    }

    /**
     * Returns this so the call can be chained.
     */
    fun withListener(listener: PdfSource): PDFView {
        this.listener = listener
        return this
    }
    //endregion
}
