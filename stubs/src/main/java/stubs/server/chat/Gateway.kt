// Stand-in for the support chat's server (not to be had): the chat gateway's REST calls the app makes.
//  - <base>/2/chat-ntf (multipart): a chat's file upload limits, a file's upload into the chat (the transcript gets
//    its FileUploaded entry, delivered to the visitor's client) and a file's download, each by the chat's secure key.
//  - <base>/2/openmedia/customer-support/<chatId>/update?change[field]=value: sets fields on the chat's record.
//  - <base>/1/service/<helper>: opens a service instance (GMSServiceAuthorizationHelper, ...ChatTranscriptHelper,
//    ...ChatHistoryHelper, ...ChatSurveyChecker, ...ChatBotSurvey) and answers its id; <base>/1/service/<id>/<request>:
//    Authorize (binds a chat to the customer of its open parameters), Request (a transcript by e-mail), Check (a bot
//    survey is due), SubmitNew (a bot survey's answer), GetHistoryMessages (the customer's earlier chats, by pages).
package stubs.server.chat

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID
import javax.servlet.http.HttpServlet
import javax.servlet.http.HttpServletRequest
import javax.servlet.http.HttpServletResponse

class Gateway(private val chats: Chats, private val channel: ChatChannel) : HttpServlet() {
    private val gson = Gson()
    private val services = HashMap<String, String>()

    override fun doPost(req: HttpServletRequest, resp: HttpServletResponse) {
        val path = req.pathInfo.orEmpty().trim('/').split('/')
        synchronized(chats) {
            when {
                path == listOf("2", "chat-ntf") -> notifications(req, resp)
                path.size == 5 && path.take(3) == listOf("2", "openmedia", "customer-support") && path[4] == "update" -> {
                    val chat = chats.byId(path[3]) ?: return resp.sendError(404, "No chat ${path[3]}")
                    req.parameterMap.forEach { (k, v) -> Regex("""^change\[(.+)]$""").find(k)?.let { chat.record[it.groupValues[1]] = v.first() } }
                    json(resp, mapOf("chatId" to chat.chatId, "changed" to chat.record))
                }
                path.size == 3 && path.take(2) == listOf("1", "service") && path[2] in HELPERS ->
                    json(resp, mapOf("id" to UUID.randomUUID().toString().also { services[it] = path[2] }))
                path.size == 4 && path.take(2) == listOf("1", "service") && path[2] in services -> service(path[3], body(req), resp)
                else -> resp.sendError(404, "No route POST ${req.pathInfo}")
            }
        }
    }

    /**
     * Every GET gets 404 here, whatever its path, while HttpServlet's own doGet answers 405 Method
     * Not Allowed (400 on HTTP/1.0).
     */
    override fun doGet(req: HttpServletRequest, resp: HttpServletResponse) = resp.sendError(404, "No route GET ${req.pathInfo}")

    private fun notifications(req: HttpServletRequest, resp: HttpServletResponse) {
        fun field(name: String) = req.getPart(name)?.inputStream?.readBytes()?.toString(Charsets.UTF_8)
        val chat = field("secureKey")?.let { chats.byKey(it) }
            ?: return json(resp, mapOf("messages" to emptyList<Any>(), "chatEnded" to false, "statusCode" to 1,
                "errors" to listOf(mapOf("code" to 249, "advice" to "Chat session expired"))))
        when (field("operation")) {
            "OP_FILE_GET_LIMITS" -> json(resp, mapOf("messages" to listOf(Entry(chat.visitor, 0, "FileUploadLimits", null, limits(chat), null).toMap()),
                "chatEnded" to chat.ended, "statusCode" to 0))
            "OP_FILE_UPLOAD" -> {
                val part = req.getPart("file") ?: return resp.sendError(400, "No file")
                val bytes = part.inputStream.readBytes()
                val name = part.submittedFileName ?: "file"
                val types = UPLOAD_TYPES.split(':')
                if (chat.ended || types.none { name.endsWith(it) } || bytes.size > MAX_FILE_SIZE ||
                    chat.files.size >= MAX_FILES || chat.files.values.sumOf { it.bytes.size } + bytes.size > MAX_TOTAL_SIZE) {
                    return resp.sendError(415, "File not accepted")
                }
                val file = StoredFile(UUID.randomUUID().toString(), name, part.contentType ?: "application/octet-stream", bytes)
                chat.files[file.id] = file
                chat.add(chat.visitor, "FileUploaded", file.id,
                    mapOf("file-id" to file.id, "file-name" to file.name, "file-size" to bytes.size.toLong()))
                channel.deliver(chat)
                json(resp, mapOf("messages" to emptyList<Any>(), "chatEnded" to false, "statusCode" to 0, "userData" to mapOf("file-id" to file.id)))
            }
            "OP_FILE_DOWNLOAD" -> {
                val file = field("fileId")?.let { chat.files[it] } ?: return resp.sendError(404, "No such file")
                resp.contentType = file.contentType
                resp.setHeader("Content-Disposition", "attachment; filename=\"${file.name}\"")
                resp.outputStream.use { it.write(file.bytes) }
            }
            else -> resp.sendError(400, "Unknown operation")
        }
    }

    private fun limits(chat: Chat) = mapOf("upload-file-types" to UPLOAD_TYPES, "upload-max-file-size" to MAX_FILE_SIZE,
        "upload-max-total-size" to MAX_TOTAL_SIZE, "used-upload-max-total-size" to chat.files.values.sumOf { it.bytes.size.toLong() },
        "upload-max-files" to MAX_FILES, "used-upload-max-files" to chat.files.size)

    private fun service(request: String, body: JsonObject, resp: HttpServletResponse) {
        fun str(name: String) = body.get(name)?.takeIf { !it.isJsonNull }?.asString
        val chat = str("_ixnid")?.let { chats.byId(it) }
        when (request) {
            "Authorize" -> {
                val userData = openParams(str("_openparams"))
                val authorized = chat != null && userData?.get("ud_isAuthorized")?.asString.toBoolean()
                if (authorized) chat!!.customerId = userData!!.get("ud_customer_id")?.asString
                json(resp, mapOf("error_code" to if (authorized) 0 else 1))
            }
            "Request" -> {
                val email = str("_CustomerEmailAddress").orEmpty()
                val ok = chat != null && '@' in email
                if (ok) chat!!.transcriptEmail = email
                json(resp, mapOf("error_code" to if (chat != null) 0 else 1, "results" to ok))
            }
            "Check" -> json(resp, mapOf("error_code" to if (chat != null) 0 else 1,
                "results" to (chat != null && "chatsurveymark" !in chat.record && chat.transcript.any { it.from.type == "TranslateChatBot" })))
            "SubmitNew" -> {
                chat ?: return json(resp, mapOf("error_code" to 1, "results" to ""))
                if (body.get("_Send_Chat_Transcript")?.asBoolean == true) chat.transcriptEmail = str("_CustomerEmailAddress")
                json(resp, mapOf("error_code" to 0, "results" to chat.chatId))
            }
            "GetHistoryMessages" -> {
                val customer = openParams(str("_openparams"))?.get("ud_customer_id")?.asString
                    ?: return json(resp, mapOf("error_code" to 1, "results" to "No customer"))
                val entries = chats.ofCustomer(customer).flatMap { c -> c.transcript.filter { it.type == "Message" || it.type == "FileUploaded" } }
                val from = str("_service_state")?.toIntOrNull() ?: 0
                val page = entries.drop(from).take(PAGE)
                json(resp, mapOf("error_code" to 0, "service_state" to (from + page.size).toString(), "results" to page.map {
                    mapOf("msgText" to it.text, "msgType" to if (it.type == "Message") "text" else "file", "timeStamp" to it.utcTime.toString(),
                        "userNick" to it.from.nickname, "userType" to it.from.type, "isBot" to (it.from.type == "TranslateChatBot").toString())
                }))
            }
            else -> json(resp, mapOf("error_code" to 1, "results" to "Unknown request $request"))
        }
    }

    /** The user data of the open parameters the app sends: Base64 of their JSON. */
    private fun openParams(encoded: String?): JsonObject? = runCatching {
        JsonParser.parseString(String(Base64.getMimeDecoder().decode(encoded!!))).asJsonObject.getAsJsonObject("userData")
    }.getOrNull()

    private fun body(req: HttpServletRequest): JsonObject =
        runCatching { JsonParser.parseString(req.reader.readText()).asJsonObject }.getOrNull() ?: JsonObject()

    private fun json(resp: HttpServletResponse, body: Any) {
        resp.contentType = "application/json; charset=utf-8"
        resp.writer.use { it.write(gson.toJson(body)) }
    }

    private companion object {
        val HELPERS = setOf("GMSServiceAuthorizationHelper", "GMSServiceChatTranscriptHelper", "GMSServiceChatHistoryHelper",
            "GMSServiceChatSurveyChecker", "GMSServiceChatBotSurvey")
        const val UPLOAD_TYPES = "jpg:jpeg:png:gif:pdf:txt:doc:docx"
        const val MAX_FILE_SIZE = 10L * 1024 * 1024
        const val MAX_TOTAL_SIZE = 50L * 1024 * 1024
        const val MAX_FILES = 20
        const val PAGE = 20
    }
}
