/*
 * Collects a return's message, reason, item condition, deposit flag, files and article quantities
 * through Builder, then encodes them as a multipart form body. Builder only stores raw values. The
 * private constructor converts deposit with toInt and turns the ArticlesItem list into a map from
 * id to qty. buildRequestBody then writes each value as a form part.
 */
package de.lanvivex.core.models.api.request

import de.lanvivex.core.models.api.response.retura.ReturnFormResponse
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import de.lanvivex.core.util.toInt

class ReturnRequest private constructor(builder: Builder) {
    val message: String?
    val itemsConditionId: Int
    val files: List<File>?
    var onDeposit: Int = 1
    var articles: Map<Int, Int> = emptyMap()
    val reasonId: Int

    init {

        message = builder.message

        itemsConditionId = builder.conditionId

        onDeposit = builder.deposit.toInt()
        files = builder.files
        reasonId = builder.reasonId
        // associate keeps the last entry for a repeated id, so items with id 7 and quantities 1
        // and then 3 send only articles[7]=3.
        articles = builder.articles.associate {
            it.id to it.qty
        }
    }

    /**
     * reasonId, onDeposit and itemsConditionId are always sent, even when still at the builder's
     * -1 defaults. message is skipped when it is null, and files are skipped when the list is
     * null.
     */
    fun buildRequestBody(): RequestBody {
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        if (message != null) {
            builder.addFormDataPart("message", message)
        }
        builder.addFormDataPart("reasonId", reasonId.toString())
        builder.addFormDataPart("onDeposit", onDeposit.toString())
        builder.addFormDataPart("itemsConditionId", itemsConditionId.toString())
        articles.forEach { (articleId, articleCount) ->
            builder.addFormDataPart("articles[$articleId]", articleCount.toString())
        }
        // Files are keyed by list position, as files[0], files[1] and so on, and each one is sent
        // with its own file name.
        files?.forEachIndexed { index, file ->
            val fileBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            builder.addFormDataPart("files[$index]", file.name, fileBody)
        }
        return builder.build()
    }

    class Builder {

        /**
         * -1 marks the condition and the reason as unset; build does not reject that value.
         */
        internal var conditionId: Int = -1
        internal var deposit: Boolean = false
        internal var reasonId: Int = -1
        internal var message: String? = null
        internal var files: List<File>? = null
        internal var articles: List<ReturnFormResponse.ArticlesItem> = listOf()

        fun conditionId(value: Int): Builder {
            conditionId = value
            return this
        }

        fun deposit(value: Boolean): Builder {
            deposit = value
            return this
        }

        fun reasonId(reasonId: Int): Builder {
            this.reasonId = reasonId
            return this
        }

        fun message(message: String): Builder {
            this.message = message
            return this
        }

        fun files(files: List<File>): Builder {
            this.files = files
            return this
        }

        fun articles(articles: List<ReturnFormResponse.ArticlesItem>): Builder {
            this.articles = articles
            return this
        }

        fun build(): ReturnRequest = ReturnRequest(this)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder {
            return Builder()
        }
    }


    data class Article(val id: Int,
                       val qty: Int)
}
