/*
 * Shows a PDF as pages in a ViewPager2, from a local source or from a web url that is downloaded
 * first. XML attributes or setters fill pdfSource, scale and orientation. loadSource or loadUrl
 * then either builds a PdfPageAdapter at once or starts a DefaultPdfDownloader, which reports back
 * through the Listener methods here. Download events are passed on to an optional outside
 * listener, and detaching from the window drops the downloader, adapter and pager.
 */
package de.lanvivex.pdf.pdfview

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.util.Patterns
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import unnamed.DefaultPdfDownloader
import unnamed.PdfDownloader
import unnamed.PdfPageAdapter
import unnamed.R
import unnamed.sha1

open class PDFView : FrameLayout, PdfDownloader.Listener {


    var adapter: PdfPageAdapter? = null
    var pager: ViewPager2? = null
    var downloader: PdfDownloader? = null
    private var listener: PdfDownloader.Listener? = null

    var scale = 1.0f
    var pdfSource = ""
    var swipeOrientation = ViewPager2.ORIENTATION_VERTICAL

    constructor(context:Context):super(context){
        initAttributes(null)
    }

    constructor(context: Context,attrs:AttributeSet?):super(context,attrs){
        initAttributes(attrs)
    }

    /**
     * After a download the source becomes the url's sha1 hash, and the adapter is rebuilt from
     * that value before the outside listener is told.
     */
    override fun onDownloaded(url:String,file: String?) {
        pdfSource = url.sha1()
        setupAdapter()
        listener?.onDownloaded(url,file)
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun setListener(listener:PdfDownloader.Listener):PDFView{
        this.listener = listener
        return this
    }

    fun startDownload(){
        val context = context
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        val handler = Handler()
        downloader = DefaultPdfDownloader(context,handler,this)
        // The file is cached under a name derived from the source url
        downloader?.download(pdfSource,File(context.cacheDir,pdfSource.sha1()).absolutePath)
    }

    open fun initAttributes(attrs:AttributeSet?){
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs,R.styleable.PDFView)
            val source = typedArray.getString(R.styleable.PDFView_srcPdf)
            scale = typedArray.getFloat(R.styleable.PDFView_scale,1f)
            // The default of 1 selects vertical paging below, and any other value gives
            // horizontal.
            swipeOrientation = typedArray.getInteger(R.styleable.PDFView_swipe_orientation,1)
            // A missing or empty attribute keeps the current pdfSource.
            if (source != null && source.isNotEmpty()){
                pdfSource = source
            }
            typedArray.recycle()
        }
        // The pager is built with or without attributes, so every constructor gets one.
        pager = ViewPager2(context).apply {
            orientation = when(swipeOrientation){
                1->ViewPager2.ORIENTATION_VERTICAL
                else-> ViewPager2.ORIENTATION_HORIZONTAL
            }
        }
        addView(pager)
    }

    fun setupAdapter(){
        val builder = PdfPageAdapter.Builder(context)
        builder.source(pdfSource)
        builder.scale(scale)
        val adapter = builder.build()
        this.adapter = adapter
        pager?.adapter = adapter
    }

    fun loadSource() {
        // Anything that does not match Patterns.WEB_URL, such as a file path, goes straight to the
        // adapter, and a url is downloaded first.
        if(!pdfSource.matches(Patterns.WEB_URL.toRegex())){
            setupAdapter()
            return
        }

        startDownload()

    }

    fun loadUrl(url: String) {
       pdfSource = url
       startDownload()
    }

    override fun onDetachedFromWindow() {
        (downloader as? DefaultPdfDownloader)?.setListener(null)
        this.downloader = null
        adapter?.release()
        adapter = null
        pager?.adapter = null
        pager = null
        super.onDetachedFromWindow()
    }

    /**
     * Without an outside listener, failures and progress updates are dropped.
     */
    override fun onFailure(e: Exception?) {
        listener?.onFailure(e)
    }


    override fun onProgress(bytesRead: Int, contentLength: Int) {
        listener?.onProgress(bytesRead, contentLength)
    }
}
