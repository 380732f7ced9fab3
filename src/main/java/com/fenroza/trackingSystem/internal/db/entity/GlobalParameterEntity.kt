/*
 * One key–value row of the parameter table; value may be null.
 */
package com.fenroza.trackingSystem.internal.db.entity

data class GlobalParameterEntity (val key: String, val value: String? = null )
