/*
 * Bundles parameters, exception callback and host regexes, each defaulting to a new instance per
 * construction.
 */
package com.fenroza.trackingSystem.external.model

data class TrackingSystemPostInit(
  var additionalParams: AdditionalParams = AdditionalParams(),
  var exception: Exception = Exception(),
  var apiIntercept: ApiIntercept = ApiIntercept()
)
