/*
 * Looks up MyTrophiesInformationMapper from ServiceLocator on every call, without caching it.
 */
package app.trophies

import locator.ServiceLocator
import de.lanvivex.domain.trophy.mapper.MyTrophiesInformationMapper

class TrophyMapperHolder {

    fun getTrophyMapper(): MyTrophiesInformationMapper {
        return ServiceLocator.getMapper(MyTrophiesInformationMapper::class.java)
    }

}
