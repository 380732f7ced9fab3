/*
 * Turns a status name into TrophyUi.Status by an exact, case-sensitive match on six names. Null
 * returns null, and any other string, such as "completed", throws IllegalArgumentException.
 */
package de.lanvivex.domain.trophy.mapper;

import de.lanvivex.domain.trophy.data.TrophyUi;

public class StatusesMapperImpl implements StatusesMapper {

    @Override
    public TrophyUi.Status convert(String status) {
        // Null is checked before the switch because switching on a null String throws
        // NullPointerException.
        if (status != null) {
            switch (status) {
                case "NONE":
                    return TrophyUi.Status.NONE;
                case "IDLE":
                    return TrophyUi.Status.IDLE;
                case "IN_PROGRESS":
                    return TrophyUi.Status.IN_PROGRESS;
                case "COMPLETED":
                    return TrophyUi.Status.COMPLETED;
                case "ISSUING_BONUS":
                    return TrophyUi.Status.ISSUING_BONUS;
                case "BONUS_RECEIVED":
                    return TrophyUi.Status.BONUS_RECEIVED;
                default:
                    throw new IllegalArgumentException("Unexpected enum constant: " + status);
            }
        }
        return null;
    }
}
