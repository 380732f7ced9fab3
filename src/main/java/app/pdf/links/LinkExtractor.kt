/*
 * Collects URI link annotations from a PDF file, grouped by page, by reading the file directly
 * with random access. It reads the startxref offset near the end of the file and loads either a
 * classic xref table or an xref stream into an array of object offsets, following each Prev entry
 * to older sections. It then resolves the Root catalog and its Pages tree and walks the tree
 * depth-first, numbering pages from 1. For each page it reads the Annots array and keeps Link
 * annotations that carry a Rect and a URI action. One 1 kB buffer, the offset table, the root
 * reference, the page counter and the result map are shared fields, and resolveObject works only
 * after extractLinks has loaded the xref data.
 */
package app.pdf.links

import app.pdf.objects.BaseUtility
import app.pdf.objects.PdfArray
import app.pdf.objects.PdfDictionary
import app.pdf.objects.PdfDouble
import app.pdf.objects.PdfInteger
import app.pdf.objects.PdfLiteralString
import app.pdf.objects.PdfName
import app.pdf.objects.PdfReference
import app.pdf3.PdfObjectParser
import app.pdf3.PdfParser
import filepicker.isPdfFile
import flate.StreamDecoder
import java.io.File
import java.io.RandomAccessFile
import pdfmodel.LinkAnnotation2
import pdfmodel.isWhitespaceNullOrEmpty

class LinkExtractor(private val pdfFile: File) {

    /**
     * The parser is created on first use, so a file that is not a PDF never builds one.
     */
    private val parserLazy = lazy { createParserCache() }

    private val parser: PdfParser
        get() = parserLazy.value

    /**
     * Every seek-and-read overwrites this single buffer, including the reads inside
     * readStreamBytes, so its contents are only valid until the next read.
     */
    private val buffer = ByteArray(1024) // 1 kB buffer

    // xref link table, storing offsets in a file of the beginning of each pdf object
    private lateinit var xrefTable: LongArray

    /**
     * Only the first trailer or xref stream read sets this. That is the one startxref points to,
     * so Root entries in older Prev sections are ignored.
     */
    private lateinit var rootObjectLink: PdfReference

    /**
     * The counter is incremented before each page is handed out, so the first page gets index 1.
     */
    private var pageIndex = 0

    /**
     * The map is keyed by 1-based page index. Pages without Annots get no key. Pages whose
     * annotations hold no URI links map to an empty list.
     */
    private val links = mutableMapOf<Int, List<LinkAnnotation2>>()

    companion object {
        // Stream markers
        private val xrefBytes = "xref".encodeToByteArray()
        private val startxrefBytes = "startxref".encodeToByteArray()
        private val trailerBytes = "trailer".encodeToByteArray()
        private val streamBytes = "stream".encodeToByteArray()
        private val objBytes = "obj".encodeToByteArray()
        private val endobjBytes = "endobj".encodeToByteArray()
    }

    private fun createParserCache() = PdfObjectParser()

    /**
     * This allows counts 0 through 5999, which caps how many extra 1024-byte chunks one
     * readStreamBytes call may read. It returns true so it can serve directly as a loop condition.
     */
    private fun checkReadLimit(timeRead: Int): Boolean {
        check(timeRead < 100 * 60) { "Reading limit reached" }
        return true
    }

    /**
     * Depths 0 through 30 pass. Deeper Prev chains or page trees, including cyclic ones, throw.
     */
    private fun checkRecursionDepth(depth: Int) {
        check(depth <= 30) { "Recursion limit reached" }
    }

    private fun throwPdfError(): Nothing {
        error("Error in pdf file")
    }

    // Every object listed in the xref table occupies bytes of the file, so its size cannot exceed the file length
    private fun newXrefTable(size: Int): LongArray {
        if (size < 0 || size > pdfFile.length()) throwPdfError()
        return LongArray(size)
    }

    /**
     * A file rejected by isPdfFile returns the empty map without being opened. Any failure later
     * is printed and swallowed, so the caller gets whatever pages were filled in before it.
     */
    fun extractLinks(): Map<Int, List<LinkAnnotation2>> {
        if (!pdfFile.isPdfFile())
            return links
        var file: RandomAccessFile? = null
        try {
            // open pdf file
            file = RandomAccessFile(pdfFile, "r")

            // start load pdf links
            file.readXrefTable(file.findStartXref(buffer), buffer)

            // find pdf root dict and page nodes dict
            val rootObj = file.resolveObject(rootObjectLink, file) as? PdfDictionary

            // If Root does not resolve to a dictionary, no pages are walked and the map stays
            // empty.
            if (rootObj != null) {
                val pagesObjectLink = rootObj.map["Pages"] as? PdfReference
                // A missing or non-reference Pages entry makes resolveObject throw on its null
                // check.
                val pagesObject = file.resolveObject(pagesObjectLink, file) as? PdfDictionary ?: throwPdfError()
                pagesObject.walkPageTree(file) {
                    page, index ->
                    page.collectPageLinks(file, index)
                }
                // The counter is reset so a later walk would number pages from 1 again.
                pageIndex = 0
            }
        } catch (t: Exception) {
            t.printStackTrace()
        } finally {
            file?.close()
        }
        return links
    }

    /**
     * This returns the index of the last byte of the first match, not the first byte. For example,
     * "xref" at positions 3..6 gives 6, so callers add 1 to land just past the keyword. It returns
     * -1 when there is no match.
     */
    private fun ByteArray.indexOf(subArray: ByteArray): Int {
        var matched = 0
        for ((index, i) in this.withIndex()) {
            if (i == subArray[matched]) {
                if (matched == subArray.size - 1) return index
                matched++
                continue
            }
            matched = 0
        }
        return -1
    }

    // Scans backwards from i and returns the bounds of the last token found
    private fun findTokenBounds(bytes: ByteArray, i: Int): Pair<Int, Int> {
        // Scanning down from i, the first whitespace byte becomes the second value. The next
        // non-whitespace byte below it sets the first value to its index plus one. Either value
        // stays -1 if that point is never reached.
        var start = -1
        var finish = -1
        for (index in i downTo 0) {
            if (bytes[index].isWhitespaceNullOrEmpty()) {
                if (start == -1) {
                    start = index
                }
            } else if (start != -1) {
                finish = index + 1
                break
            }
        }
        return finish to start
    }

    /**
     * A single chunk is returned as-is without copying. Otherwise the chunks are joined in list
     * order.
     */
    private fun List<ByteArray>.concat(): ByteArray {
        if (this.size == 1) return this[0]
        val length = this.sumOf { it.size }
        val result = ByteArray(length)
        var offset = 0
        for (array in this) {
            array.copyInto(result, offset)
            offset += array.size
        }
        return result
    }

    /**
     * An offset of 0 means no xref section gave this object a position. An object number past the
     * table size throws an index error. The object body is taken from just after "obj" through
     * "endobj", starting from the 1024 bytes at the offset, and parsed from index 0.
     */
    private fun RandomAccessFile.resolveObject(link: PdfReference?, file: RandomAccessFile): BaseUtility {
        checkNotNull(link) {
            "pdfLink cannot be null"
        }
        val currentEntry = xrefTable[link.objectNumber]
        if (currentEntry == 0L)
            throwPdfError()
        file.seek(currentEntry)
        file.read(buffer, 0, 1024)

        val contentBytes = file.readStreamBytes(buffer, objBytes, endobjBytes)
        return parser.parse(contentBytes, 0)
    }

    /**
     * Only a direct A dictionary whose URI is a literal string counts. An A given as a reference,
     * or any other action, yields null.
     */
    private fun buildLink(dict: PdfDictionary): LinkAnnotation2? {
        val rect = (dict.map["Rect"] as? PdfArray)?.readRect()
        val action = dict.map["A"] as? PdfDictionary
        val uri = (action?.map?.get("URI") as? PdfLiteralString)?.value
        if (rect != null && uri != null)
            return LinkAnnotation2(uri, rect)
        return null
    }

    /**
     * Digits are read from end back to start inclusive, each scaled by the next power of ten. For
     * example, bytes "407" give 7 + 0·10 + 4·100 = 407. Non-digit bytes are not rejected.
     */
    private fun ByteArray.parseDecimal(start: Int, end: Int): Long {
        var result = 0L
        var multiplier = 1
        for (index in end downTo start) {
            result += (this[index] - '0'.code) * multiplier
            multiplier *= 10
        }
        return result
    }

    /**
     * The start marker is searched for only in the bytes already in fromBytes. From just after it,
     * bytes are collected through the end marker inclusive, reading further 1024-byte chunks from
     * the file's current position as needed. Bytes after the end marker are dropped.
     */
    private fun RandomAccessFile.readStreamBytes(
        fromBytes: ByteArray,
        startIgnored: ByteArray,
        endBlock: ByteArray
    ): ByteArray {
        val steamBytes = mutableListOf<ByteArray>()
        var buff = fromBytes
        var actualIndex = -1
        var previousStartMatchIndex = 0
        var previousEndMatchIndex = 0
        var iterationCount = 0
        var endIndex = -1
        for ((index, byte) in buff.withIndex()) {
            if (byte == startIgnored[previousStartMatchIndex]) {
                previousStartMatchIndex++
                if (previousStartMatchIndex == startIgnored.size) {
                    actualIndex = index + 1
                    break
                }
            } else {
                previousStartMatchIndex = 0
            }
        }
        // Throws if the start marker was not in the first buffer, for example when the offset
        // points to the wrong place.
        check(actualIndex != -1) { "Cannot find the start of the block" }
        while (checkReadLimit(iterationCount++)) {
            for (index in actualIndex until buff.size) {
                // The partial match count survives chunk boundaries, so an end marker split across
                // two reads is still found.
                if (buff[index] == endBlock[previousEndMatchIndex]) {
                    previousEndMatchIndex++
                    if (previousEndMatchIndex == endBlock.size) {
                        steamBytes.add(buff.copyOfRange(actualIndex, index + 1))
                        endIndex = index
                        break
                    }
                } else {
                    previousEndMatchIndex = 0
                }
            }
            if (endIndex != -1) break
            // The rest of the chunk must be saved before the next read, because that read
            // overwrites the same buffer.
            val restContent = buff.size - actualIndex
            if (restContent > 0) {
                steamBytes.add(buff.copyOfRange(actualIndex, actualIndex + restContent))
            }
            val next = this.read(buff, 0, 1024)
            if (next == -1) error("End of file reached")
            actualIndex = 0
        }
        return steamBytes.concat()
    }

    /**
     * This parses a subsection header line "first count\n". For example, "0 6\n" at start 0 has
     * its space at 1 and newline at 3, giving (0, 6, 4). The third value is the index of the first
     * 20-byte entry.
     */
    private fun ByteArray.parseSubsectionHeader(start: Int): Triple<Int, Int, Int> {
        var i = start
        var firstSpaceIndex = -1
        var headerEnd = -1
        while (i < size) {
            val byte = this[i]
            if (byte == ' '.code.toByte()) {
                firstSpaceIndex = i
            }
            if (byte == '\n'.code.toByte()) {
                headerEnd = i
                break
            }
            i++
        }
        val objectStart = parseDecimal(start, firstSpaceIndex - 1).toInt()
        i = firstSpaceIndex + 1
        val objectCount = parseDecimal(i, headerEnd - 1).toInt()
        i = headerEnd + 1
        return Triple(objectStart, objectCount, i)
    }

    /**
     * Reads the 50 bytes that end one byte before the end of the file, then parses the last number
     * token among them as the startxref offset.
     */
    private fun RandomAccessFile.findStartXref(result: ByteArray): Long {
        this.seek(this@LinkExtractor.pdfFile.length() - 50 - 1)
        this.read(result, 0, 50)
        val (start, finish) = findTokenBounds(result, 49)
        return result.parseDecimal(start, finish)
    }

    /**
     * buff must already hold the bytes at the xref stream object's offset. Size fixes the table
     * length and Root is taken only on the first section read. Entries are written only into empty
     * slots, so newer sections, which are read first, win over older Prev sections.
     */
    private fun RandomAccessFile.readXrefStream(file: RandomAccessFile, buff: ByteArray, recursionDepth: Int) {
        checkRecursionDepth(recursionDepth)
        val bytesToParse = file.readStreamBytes(buff, objBytes, endobjBytes)
        val dictionary = parser.parse(bytesToParse, 0) as? PdfDictionary ?: return
        val size = (dictionary.map["Size"] as? PdfInteger)?.value?.toInt() ?: throwPdfError()

        if (!this@LinkExtractor::xrefTable.isInitialized) {
            xrefTable = newXrefTable(size)
        }

        if (!this@LinkExtractor::rootObjectLink.isInitialized) {
            rootObjectLink = dictionary.map["Root"] as? PdfReference ?: throwPdfError()
        }

        val length = (dictionary.map["Length"] as? PdfInteger)?.value?.toInt() ?: throwPdfError()

        val wArray = dictionary.map["W"] as? PdfArray ?: throwPdfError()

        val indexArray = dictionary.map["Index"] as? PdfArray
        // Without Index, the stream is taken to cover objects 0 through Size-1 as one run.
        val indexIntArray = indexArray?.toIntArray() ?: intArrayOf(0, size)

        val filterName = (dictionary.map["Filter"] as? PdfName)?.name

        val decodeParms = dictionary.map["DecodeParms"] as? PdfDictionary
        val decodeParmsPredictor = (decodeParms?.map?.get("Predictor") as? PdfInteger)?.value?.toInt()
        // When Columns is present, one is added because each PNG-predicted row carries a leading
        // filter byte. That sum becomes the entry stride.
        val decodeParmsColumns = (decodeParms?.map?.get("Columns") as? PdfInteger)?.value?.toInt()?.inc()

        val prevId = (dictionary.map["Prev"] as? PdfInteger)?.value

        val w1 = (wArray.items[1] as? PdfInteger)?.value?.toInt() ?: throwPdfError()
        val w0 = (wArray.items[0] as? PdfInteger)?.value?.toInt() ?: throwPdfError()
        val entrySize = decodeParmsColumns
            ?: ((w0 + w1) + ((wArray.items[2] as? PdfInteger)?.value?.toInt() ?: throwPdfError()))

        // skip the line break that follows the "stream" keyword
        var streamStart = bytesToParse.indexOf(streamBytes) + 1
        while (bytesToParse[streamStart] == '\r'.code.toByte() || bytesToParse[streamStart] == '\n'.code.toByte()) {
            streamStart++
        }
        val contentBytes = bytesToParse.copyOfRange(streamStart, streamStart + length)
        val decodeFilter = StreamDecoder.decodeStream(contentBytes, filterName, decodeParmsColumns, decodeParmsPredictor)
        // j skips the w0-byte type field, plus the predictor byte when rows have one, so it points
        // at the offset field of the first entry.
        var j = w0 + if (decodeParmsColumns != null) 1 else 0

        for (i in 0 until indexIntArray.size / 2) {
            var objectNumber = indexIntArray[i * 2]
            val limit = indexIntArray[i * 2 + 1]
            repeat(limit) {
                var byteOffsetInFile = 0L
                var multiplier = 1L
                // The offset field is w1 bytes read big-endian. For example, with W [1 2 1], entry
                // bytes 01 01 F4 00 give 1·256 + 0xF4 = 500. The third field is never read.
                for (p in w1 - 1 downTo 0) {
                    val currentByte = decodeFilter[j + p].toLong() and 0xff
                    byteOffsetInFile += currentByte * multiplier
                    multiplier *= 256
                }
                if (xrefTable[objectNumber] == 0L) xrefTable[objectNumber] = byteOffsetInFile
                objectNumber++
                j += entrySize
            }
        }

        // Prev points to an older xref stream, which fills only the slots still empty.
        if (prevId != null) {
            file.seek(prevId)
            file.read(buff, 0, 1024)
            file.readXrefStream(file, buff, recursionDepth + 1)
        }
    }

    private fun RandomAccessFile.readXrefTable(startPosition: Long, buff: ByteArray, recursionDepth: Int = 0) {
        checkRecursionDepth(recursionDepth)
        this@readXrefTable.seek(startPosition)
        this@readXrefTable.read(buff, 0, 1024)
        // Anything not starting with "x" at startxref is treated as an xref stream object.
        if (buff[0] != xrefBytes[0]) {
            this@readXrefTable.readXrefStream(this@readXrefTable, buff, 0)
            return
        }
        val contentBytesToParse = this@readXrefTable.readStreamBytes(buff, xrefBytes, startxrefBytes)
        // Index 0 is the last byte of "xref" inside the collected bytes, so index 1 is the line
        // break that follows it.
        var startPosTable = 1
        var prevId: Long? = null

        // Read trailer info for xref table
        val obj = parser.parse(contentBytesToParse, contentBytesToParse.indexOf(trailerBytes) + 1)
        if (obj is PdfDictionary) {
            if (!this@LinkExtractor::rootObjectLink.isInitialized) {
                // A hard cast: a non-reference Root throws ClassCastException, which extractLinks
                // catches.
                rootObjectLink = obj.map["Root"] as PdfReference
            }

            prevId = (obj.map["Prev"] as? PdfInteger)?.value

            if (!this@LinkExtractor::xrefTable.isInitialized) {
                val sizeObj = obj.map["Size"] as? PdfInteger
                if (sizeObj != null) {
                    if (sizeObj.value > pdfFile.length()) throwPdfError()
                    xrefTable = newXrefTable(sizeObj.value.toInt())
                }
            }
        }

        // Subsections are read until the byte at the cursor is the "t" of "trailer".
        while (contentBytesToParse[startPosTable] != trailerBytes[0]) {
            val header = contentBytesToParse.parseSubsectionHeader(startPosTable)
            var offset = header.first
            startPosTable = header.third
            repeat(header.second) {
                if (xrefTable[offset] == 0L) {
                    // Each entry is 20 bytes: a 10-digit offset, generation, type flag and line
                    // end. For example, "0000000017 00000 n\r\n" stores 17 here.
                    xrefTable[offset] = contentBytesToParse.parseDecimal(startPosTable, startPosTable + 9)
                }
                startPosTable += 20
                offset++
            }
        }

        // Prev names an older xref table, which fills only slots left empty by newer sections.
        if (prevId != null) {
            this@readXrefTable.readXrefTable(prevId, buff, recursionDepth + 1)
        }
    }

    private fun PdfArray.readRect(): List<Double> {
        // A rectangle must have exactly four numbers. Integers are converted to Double, and any
        // other entry type throws.
        check(items.size == 4) { "Wrong count of coordinates: ${items.size}" }
        val coordinates = mutableListOf<Double>()
        for (coordinate in items) {
            coordinates += when (coordinate) {
                is PdfInteger -> coordinate.value.toDouble()
                is PdfDouble -> coordinate.value
                else -> throwPdfError()
            }
        }
        return coordinates
    }

    /**
     * Any entry that is not an integer throws ClassCastException.
     */
    private fun PdfArray.toIntArray(): IntArray {
        return IntArray(this.items.size) {
            (this.items[it] as PdfInteger).value.toInt()
        }
    }

    /**
     * Both Type Annot and Subtype Link are required, so annotation dictionaries without a Type
     * entry are skipped.
     */
    private fun PdfDictionary.asLinkAnnotation(): LinkAnnotation2? {
        val type = this.map["Type"] as? PdfName
        if (type?.name == "Annot") {
            val subType = this.map["Subtype"] as? PdfName
            if (subType?.name == "Link") {
                return buildLink(this)
            }
        }
        return null
    }

    /**
     * Pages nodes recurse into their Kids in array order, so page numbers follow document order.
     * Kids that are not references or do not resolve to dictionaries are skipped, and only Page
     * leaves advance the counter.
     */
    private fun PdfDictionary.walkPageTree(
        file: RandomAccessFile,
        depth: Int = 0,
        pageAction: (PdfDictionary, Int) -> Unit
    ) {
        checkRecursionDepth(depth)
        val type = (this.map["Type"] as? PdfName)?.name
        if (type == "Pages") {
            val kids = this.map["Kids"] as? PdfArray
            kids?.items?.forEach { kid ->
                if (kid !is PdfReference) return@forEach
                val kidDict = file.resolveObject(kid, file) as? PdfDictionary ?: return@forEach
                kidDict.walkPageTree(file, depth + 1, pageAction)
            }
            return
        }
        if (type == "Page") {
            val index = ++pageIndex
            pageAction(this, index)
        }
    }

    /**
     * Annots may be a direct array or a reference to one. Only referenced annotation dictionaries
     * are examined, and the list for this page index replaces any earlier one.
     */
    private fun PdfDictionary.collectPageLinks(file: RandomAccessFile, pageIndex: Int) {
        val array = when (val annotations = this.map["Annots"]) {
            is PdfArray -> annotations
            is PdfReference -> file.resolveObject(annotations, file) as? PdfArray
            else -> null
        } ?: return
        val links = buildList {
            for (annot in array.items) {
                if (annot !is PdfReference) continue
                val dict = file.resolveObject(annot, file) as? PdfDictionary ?: continue
                val link = dict.asLinkAnnotation()
                if (link != null) add(link)
            }
        }
        this@LinkExtractor.links[pageIndex] = links
    }
}
