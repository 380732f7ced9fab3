/*
 * Builds a NoticeUI from an API Notice by copying its title, message and code, and returns null
 * for a null notice.
 */
package de.lanvivex.domain.mappers;

import de.lanvivex.core.models.api.Notice;
import de.lanvivex.domain.data.NoticeUI;

public class NoticeMapperImpl implements NoticeMapper {
    @Override
    public NoticeUI mapNotice(Notice notice) {
        if (notice == null) return null;

        String title = notice.getTitle();
        String message = notice.getMessage();
        String code = notice.getCode();

        return new NoticeUI(title, message, code);
    }
}
