package security.api

/** A parsed answer to a payment's configuration request. */
interface ConfigurationResponse
