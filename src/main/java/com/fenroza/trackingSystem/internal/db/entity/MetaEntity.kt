/*
 * Plain class holding one meta record: version, identity id, several info strings, a string map of
 * extras and a timestamp.
 */
package com.fenroza.trackingSystem.internal.db.entity

import java.util.HashMap

class MetaEntity(
    val id: Int = 0
    ,val version: Long
    ,val identityId: String

    ,val appInfo: String

    ,val deviceInfo: String

    ,val systemInfo: String

    ,val displayInfo: String
    ,val adInfo: String

    ,val localInfo: String

    ,val additional: HashMap<String, String>
    ,val timestamp: Long
)
