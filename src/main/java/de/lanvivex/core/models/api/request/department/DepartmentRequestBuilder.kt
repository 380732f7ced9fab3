/*
 * Builds a DepartmentRequest; there are no fields, so the check and the copy step do nothing.
 */
package de.lanvivex.core.models.api.request.department

class DepartmentRequestBuilder() {

    private fun checkRequiredFields() {
   }

    fun build(): DepartmentRequest {
        checkRequiredFields()
        return DepartmentRequest()
    }

    constructor(source: DepartmentRequest) : this() {
    }
}
