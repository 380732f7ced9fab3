package app.socialauth

import de.lanvivex.domain.mappers.NoticeMapper
import app.data.mapping.MapperModule

/**
 * Supplies the notice mapper
 */
internal object NoticeMapperProvider : () -> NoticeMapper {
    /**
     * Runs once per interactor, through that interactor's lazy delegate.
     */
    override fun invoke(): NoticeMapper {
        MapperModule()
        return hq1.a_2.c(NoticeMapper::class.java)
    }
}
