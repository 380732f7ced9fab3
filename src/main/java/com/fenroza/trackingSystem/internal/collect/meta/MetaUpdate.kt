/*
 * Pairs a meta snapshot with whether it is new or an edit.
 */
package com.fenroza.trackingSystem.internal.collect.meta

import com.fenroza.trackingSystem.internal.send.model.pojo.Meta

internal data class MetaUpdate(val meta: Meta, val status: MetaParamStatus)
