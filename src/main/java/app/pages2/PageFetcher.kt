/*
 * Fetches one page, or the full page list, through the repository and maps the responses into a
 * PageResult. Both paths turn the raw response into a Result and map it inside mapCatching, so
 * cast or mapping exceptions become failures instead of being thrown. The mapper is created on
 * first use and shared by both calls.
 */
package app.pages2

import app.api2.toResult
import app.bridge2.TyreSearchSource
import de.lanvivex.core.models.api.request.page.PageRequestBuilder
import de.lanvivex.core.models.api.request.page.PagesRequest
import de.lanvivex.core.models.api.response.page.PageResponse
import de.lanvivex.core.models.api.response.page.PagesResponse
import de.lanvivex.domain.about.data.PageResult
import de.lanvivex.domain.about.mapper.PageEntityMapper

class PageFetcher(
    private val repository: TyreSearchSource
) {

    suspend fun fetchPage(
        pageId: Int,
        additionalParams: Map<*, *>
    ): Result<PageResult> {

        val request = PageRequestBuilder()
            .pageId(pageId)
            .additionalParams(additionalParams as Map<String, String>)
            .build()

        val response = repository.execute(request).toResult()

        return response.mapCatching {
            // A response of any other type throws ClassCastException, which is returned as a
            // failed Result.
            val page = (it as PageResponse).getData()

            // A page with children maps those children, and a page with none maps itself as a
            // single-entry list.
            val pages = getMapper().mapPageEntities(
                list = page.children.ifEmpty { listOf(page) }
            )

            PageResult(pages = pages)
        }
    }

    /**
     * Built by MapperProvider on first access without locking, and then reused for every later
     * access.
     */
    private val mapper by lazy(LazyThreadSafetyMode.NONE, MapperProvider())

    /**
     * The cast requires the provided Mapper to be a PageEntityMapper; otherwise this throws on
     * each call.
     */
    fun getMapper() = mapper as PageEntityMapper

    suspend fun fetchPages(): Result<PageResult> {
        val request = PagesRequest()
        val response = repository.execute(request).toResult()
        return response.mapCatching {
            // Cast inside mapCatching, so an unexpected response type becomes a failed Result.
            val responsePages = it as PagesResponse
            PageResult(
                pages = getMapper().mapPageEntities(responsePages.getData())
            )
        }
    }
}
