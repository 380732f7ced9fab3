/*
 * Adds nothing to RegisterDeviceResponse, so getResponse likewise yields a new empty Any.
 */
package de.lanvivex.core.models.api.response.push

class RemoveDeviceResponse : RegisterDeviceResponse()
