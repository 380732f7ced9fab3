package requests

import apiclients.ApiFactory

/** Runs requests through the app's API factory; the component builds a new one per call. */
class RequestExecutor(private val apiFactory: ApiFactory)
