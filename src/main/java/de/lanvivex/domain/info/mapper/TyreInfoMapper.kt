/*
 * Abstract mapper base that gets its Context injected from the component during construction,
 * before any subclass initializer runs.
 */
package de.lanvivex.domain.info.mapper

import android.content.Context

import javax.inject.Inject

import unnamed.ComponentHolder
import app.data.mapping.Mapper

public abstract class TyreInfoMapper : Mapper {
    @Inject
    public lateinit var context: Context

    init {
        ComponentHolder.getComponent().inject(this)
    }
}
