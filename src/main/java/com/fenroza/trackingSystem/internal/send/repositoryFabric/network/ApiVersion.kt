/*
 * Lists the API versions; VERSION_2 is the only value, and ApiManagerImpl reports it.
 */
package com.fenroza.trackingSystem.internal.send.repositoryFabric.network

enum class ApiVersion {
    VERSION_2;
}
