/*
 * Holds the storage key for the persisted additional-parameters JSON, plus a private tag.
 */
package com.fenroza.trackingSystem.internal.collect.meta.maker

private const val TAG = "AdditionalMaker"

const val ADDITIONAL_PARAMS = "additional_params"
