/*
 * Converts one trophy from the response into TrophyUi. toStatusUi maps the status constant for
 * constant, progress becomes a whole number, and a null trophy gives null.
 */
package de.lanvivex.domain.trophy.mapper;

import de.lanvivex.core.models.api.response.trophy.mytrophies.Trophy;
import de.lanvivex.domain.trophy.data.TrophyUi;

public class TrophyMapperImpl implements TrophyMapper {

    /**
     * Matches on the enum itself, whereas StatusesMapperImpl matches names. A null status stays
     * null, and a Trophy.Status constant without a case throws IllegalArgumentException.
     */
    public TrophyUi.Status toStatusUi(Trophy.Status status) {
        if (status != null) {
            switch (status) {
                case NONE:
                    return TrophyUi.Status.NONE;
                case IDLE:
                    return TrophyUi.Status.IDLE;
                case IN_PROGRESS:
                    return TrophyUi.Status.IN_PROGRESS;
                case COMPLETED:
                    return TrophyUi.Status.COMPLETED;
                case ISSUING_BONUS:
                    return TrophyUi.Status.ISSUING_BONUS;
                case BONUS_RECEIVED:
                    return TrophyUi.Status.BONUS_RECEIVED;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + status);
            }
        }
        return null;
    }

    @Override
    public TrophyUi toTrophyUi(Trophy trophy) {
        if (trophy == null) {
            return null;
        }

        TrophyUi.Status status = toStatusUi(trophy.getStatus());
        int id = trophy.getId();
        String icon = trophy.getIcon();
        String title = trophy.getTitle();

        // Progress is multiplied by 100 and truncated, for example 0.338 gives 33.8 and then 33.
        int orderNumber = (int) (trophy.getProgress() * 100.0);

        TrophyUi trophyUi = new TrophyUi(
                id,
                icon,
                title,
                orderNumber,
                status
        );

        return trophyUi;
    }
}
