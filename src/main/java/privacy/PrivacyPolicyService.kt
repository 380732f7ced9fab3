/*
 * Reads the customer's privacy-policy flag through CoreBridge, turning the bridge response into a
 * Kotlin Result and mapping a success to its boolean flag. Customer data is loaded through a
 * CustomerSource built on the same bridge.
 */
package privacy

import app.api2.ResultUtils
import app.bridge2.CoreBridge
import app.user.CustomerSource
import de.lanvivex.core.models.api.request.privacy.PrivacyPolicyRequestBuilder
import de.lanvivex.core.models.api.response.CustomerPrivacyPolicyResponse

class PrivacyPolicyService(private val repository : CoreBridge) {

  /**
   * Despite its name, this is a CustomerSource on the shared repository, used only by
   * fetchPrivacyPolicy.
   */
  private val privacyPolicyService = CustomerSource(repository)

  suspend fun loadPrivacyPolicy(): Result<Boolean> {
    val request = PrivacyPolicyRequestBuilder()
        .privacyPolicy(true)
        .build()

    val response = repository.execute(request)
    // The cast only checks that the value is a Result, because generic types are erased at
    // runtime. The payload is not checked until getData is called.
    @Suppress("UNCHECKED_CAST")
    val result = ResultUtils.toResult(response) as Result<CustomerPrivacyPolicyResponse>
    // map changes only a success, so a failure passes through with its original exception.
    return result.map { it.getData().privacyPolicy }
  }

  /**
   * Sends the same request as loadPrivacyPolicy and returns the same mapped flag.
   */
  suspend fun loadPrivacyPolicyData(): Result<Boolean> {
    val request = PrivacyPolicyRequestBuilder()
        .privacyPolicy(true)
        .build()

    val response = repository.execute(request)
    @Suppress("UNCHECKED_CAST")
    val result = ResultUtils.toResult(response) as Result<CustomerPrivacyPolicyResponse>
    return result.map { it.getData().privacyPolicy }
  }

  /**
   * Delegates directly to CustomerSource.loadCustomers and returns whatever it yields.
   */
  suspend fun fetchPrivacyPolicy() = privacyPolicyService.loadCustomers()

}
