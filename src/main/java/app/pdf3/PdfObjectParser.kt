/*
 * Parses PDF object syntax from raw bytes into BaseUtility values by recursive descent.
 * parseObject slides a two-byte window to find the next token, classifies it with detectTokenType
 * and hands off to a type-specific parse method. Each parse method returns the value paired with
 * the index where reading should resume, which parseArray and parseDictionary use to continue.
 * Arrays and dictionaries call back into parseObject for their elements, so nesting is handled by
 * recursion. Running off the end of the input yields PdfNull with the input size as the index.
 */
package app.pdf3

import app.pdf.objects.BaseUtility
import app.pdf.objects.PdfArray
import app.pdf.objects.PdfBoolean
import app.pdf.objects.PdfDictionary
import app.pdf.objects.PdfDouble
import app.pdf.objects.PdfHexString
import app.pdf.objects.PdfInteger
import app.pdf.objects.PdfLiteralString
import app.pdf.objects.PdfName
import app.pdf.objects.PdfNull
import app.pdf.objects.PdfReference
import app.pdf.objects.PdfUndefined
import pdfsyntax.PdfCharacters

class PdfObjectParser : PdfParser {

    companion object {
        val dictionaryStart = "<<".toByteArray()
        val dictionaryEnd = ">>".toByteArray()
    }

    override fun parse(input: ByteArray, startIndex: Int): BaseUtility {
        return parseObject(input, startIndex).first
    }

    /**
     * candidate[0] is the previous byte and candidate[1] the current one. The full '<<' test must
     * come before the lone '<' test, which looks at the previous byte. For '<4F>', the window '<4'
     * is classified as a hex string once the current byte is '4'.
     */
    fun detectTokenType(candidate: ByteArray): TokenType {
        return when {
            candidate[1] == '/'.code.toByte() -> TokenType.KeyValueStart
            candidate.contentEquals(dictionaryStart) -> TokenType.MapStart
            candidate[0] == '<'.code.toByte() -> TokenType.HexStringStart
            PdfCharacters.isDigit(candidate[1]) || candidate[1] == '-'.code.toByte() -> TokenType.NumberOrLinkStart
            candidate[1] == '['.code.toByte() -> TokenType.ArrayStart
            candidate[1] == ']'.code.toByte() -> TokenType.ArrayEnd
            candidate[1] == '('.code.toByte() -> TokenType.StringStart
            candidate[1] == 't'.code.toByte() || candidate[1] == 'f'.code.toByte() -> TokenType.BooleanStart
            candidate[1] == 'n'.code.toByte() -> TokenType.NullStart
            else -> TokenType.Unknown
        }
    }

    /**
     * Parsing starts with a zeroed window, so the first byte is judged without a real predecessor.
     */
    fun parseObject(pdf: ByteArray, startIndex: Int): Pair<BaseUtility, Int> {
        var i = startIndex
        var type = TokenType.Unknown
        val size = pdf.size
        val candidate = ByteArray(2)
        // Slide a two-byte window until a token start is recognized
        while (i < size) {
            candidate[0] = candidate[1]
            candidate[1] = pdf[i]
            type = detectTokenType(candidate)
            if (type != TokenType.Unknown) {
                break
            }
            i++
        }
        // This is reached only when no token was recognized before the end of the input. The
        // returned size makes callers stop.
        if (i >= size) {
            return Pair(PdfNull, size)
        }
        return when (type) {
            // Types whose start byte is a delimiter resume after it. Numbers, booleans, null and
            // hex strings start at i because the current byte already belongs to the value.
            TokenType.MapStart -> parseDictionary(pdf, i + 1)
            TokenType.KeyValueStart -> parseKeyName(pdf, i + 1)
            TokenType.NumberOrLinkStart -> parseNumber(pdf, i)
            TokenType.ArrayStart -> parseArray(pdf, i + 1)
            TokenType.StringStart -> parseLiteralString(pdf, i + 1)
            TokenType.HexStringStart -> parseHexString(pdf, i)
            TokenType.BooleanStart -> parseBoolean(pdf, i)
            TokenType.NullStart -> parseNull(pdf, i)
            else -> Pair(PdfNull, 0)
        }
    }

    fun parseArray(pdf: ByteArray, startIndex: Int): Pair<BaseUtility, Int> {
        val resultList = mutableListOf<BaseUtility>()
        var i = startIndex
        // A PdfNull from parseObject ends the loop, which covers the end-of-input case. The
        // closing bracket is consumed only when it sits exactly at the current index.
        while (i < pdf.size && pdf[i] != ']'.code.toByte()) {
            val (parsed, index) = parseObject(pdf, i)
            if (parsed is PdfNull) {
                break
            }
            resultList.add(parsed)
            i = index
        }
        return Pair(PdfArray(resultList), if (i < pdf.size && pdf[i] == ']'.code.toByte()) i + 1 else i)
    }

    /**
     * The method skips the full literal, 'true' at 4 bytes or 'false' at 5, without checking the
     * following letters. Any start byte other than 't' is read as false.
     */
    fun parseBoolean(pdf: ByteArray, startIndex: Int): Pair<BaseUtility, Int> {
        return if (pdf[startIndex] == 't'.code.toByte()) {
            Pair(PdfBoolean(true), startIndex + 4)
        } else {
            Pair(PdfBoolean(false), startIndex + 5)
        }
    }

    /**
     * For '4F>' at startIndex, i stops at '>', giving result 2, the text '4F' and a next index of
     * startIndex + 3, just past '>'.
     */
    fun parseHexString(pdf: ByteArray, startIndex: Int): Pair<BaseUtility, Int> {
        var i = startIndex
        val size = pdf.size
        while (i < size) {
            if (pdf[i] == '>'.code.toByte()) break
            i++
        }
        val result = i - startIndex
        return Pair(PdfHexString(String(pdf, startIndex, result)), startIndex + result + 1)
    }

    /**
     * The name ends at the first byte that is not a name character. That byte is not consumed, so
     * the caller reads it next.
     */
    fun parseKeyName(pdf: ByteArray, startIndex: Int): Pair<BaseUtility, Int> {
        var i = startIndex
        val size = pdf.size
        while (i < size) {
            val char = pdf[i]
            if (!PdfCharacters.isNameChar(char)) {
                break
            }
            i++
        }
        val result = i - startIndex
        return Pair(PdfName(String(pdf, startIndex, result)), startIndex + result)
    }

    /**
     * After a '/', name bytes build the key. The first non-name byte hands the value to
     * parseObject. For '/Type /Page', the key 'Type' ends at the space, and parseObject then reads
     * the name Page. A repeated key keeps its last value.
     */
    fun parseDictionary(pdf: ByteArray, startIndex: Int): Pair<BaseUtility, Int> {
        val candidate = ByteArray(2)
        val map = mutableMapOf<String, BaseUtility>()
        val key = StringBuilder()
        var i = startIndex
        var start = false
        // The loop stops once the last two bytes read were '>>', which leaves i one past the
        // second '>'.
        while (i < pdf.size && !candidate.contentEquals(dictionaryEnd)) {
            candidate[0] = candidate[1]
            candidate[1] = pdf[i]
            if (!start) {
                if (pdf[i] == '/'.code.toByte()) {
                    start = true
                }
            } else {
                if (PdfCharacters.isNameChar(pdf[i])) {
                    key.append(pdf[i].toChar())
                } else {
                    val (parsedToken, index) = parseObject(pdf, i)
                    i = index
                    map[key.toString()] = parsedToken
                    // This offsets the i++ below, so the byte at the returned index is examined on
                    // the next pass.
                    i--
                    key.clear()
                    start = false
                }
            }
            i++
        }
        return Pair(PdfDictionary(map), i)
    }

    /**
     * The method skips the four bytes of 'null' and yields PdfUndefined.
     */
    fun parseNull(pdf: ByteArray, startIndex: Int): Pair<BaseUtility, Int> {
        return Pair(PdfUndefined, startIndex + 4)
    }

    fun parseNumber(pdf: ByteArray, startIndex: Int): Pair<BaseUtility, Int> {
        var i = startIndex
        var isDouble = false
        // Any byte accepted by isNumberSymbol marks the value as a double.
        while (i < pdf.size) {
            when {
                PdfCharacters.isDigit(pdf[i]) -> i++
                PdfCharacters.isNumberSymbol(pdf[i]) -> {
                    isDouble = true
                    i++
                }

                else -> break
            }
        }
        // An integer followed by a generation number and 'R' is an indirect reference
        return if (isDouble) {
            Pair(PdfDouble(String(pdf, startIndex, i - startIndex).toDouble()), i)
        } else if (pdf.size > i + 3 && pdf[i + 3] == 'R'.code.toByte()) {
            Pair(PdfReference(String(pdf, startIndex, i - startIndex).toInt()), i + 4)
        } else {
            Pair(PdfInteger(String(pdf, startIndex, i - startIndex).toLong()), i)
        }
    }

    /**
     * The text runs to the first ')' byte and excludes it, and the returned index lies one past
     * that delimiter.
     */
    fun parseLiteralString(pdf: ByteArray, startIndex: Int): Pair<BaseUtility, Int> {
        var i = startIndex
        val size = pdf.size
        while (i < size) {
            if (pdf[i] == ')'.code.toByte()) break
            i++
        }
        val result = i - startIndex
        return Pair(PdfLiteralString(String(pdf, startIndex, result)), startIndex + result + 1)
    }
}
