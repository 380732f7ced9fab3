/*
 * Credential-retrieval exception tagged with the provider-configuration type string and a message.
 */
package credentials.exceptions

class GetCredentialProviderConfigurationException(
    message: CharSequence?
) : GetCredentialException("androidx.credentials.TYPE_GET_CREDENTIAL_PROVIDER_CONFIGURATION_EXCEPTION", message) {
    companion object {
    }
}
