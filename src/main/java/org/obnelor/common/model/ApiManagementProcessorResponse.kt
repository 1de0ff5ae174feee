/*
 * Pairs a success flag with an optional error model describing the failure.
 */
package org.obnelor.common.model

import org.obnelor.core.model.error.ErrorModel

data class ApiManagementProcessorResponse(
    val success: Boolean,
    val errorModel: ErrorModel? = null
)
