/*
 * Declares only a file-private log tag, so it cannot clash with ApiRepositoryV2's own TAG.
 */
package com.fenroza.trackingSystem.internal.send.repository.network

private const val TAG = "ApiRepository"
