/*
 * Carries a caller's client id and request URI, with optional username, authorities and scopes.
 */
package org.obnelor.common.model

data class ApiManagementProcessorRequest(

    val clientId: String,
    val username: String? = null,
    val requestUri: String,
    val authorities: List<String> = emptyList(),
    val scopes: List<String> = emptyList()
)
