/*
 * Message templates for logging incoming requests and backend calls. Each {} takes one argument in
 * order, so callers must pass exactly as many arguments as there are placeholders. Backend success
 * and failure templates each have a variant with an extra trailing bundle field. The two templates
 * that start with a space are suffixes to append to another template.
 */
package org.obnelor.common.api.logging

object ApiLoggerPatterns {

    const val BUNDLE = " [bundle: {}]"

    const val PRE_FILTER_LOG_PATTERN =
        "{} {} request accepted [client: {}, user: {}] [bundle: {}] [instance: {}, port: {}]"

    /**
     * Takes nine arguments, in the same order as the handled pattern below; only the outcome
     * wording differs.
     */
    const val POST_FILTER_ERROR_LOG_PATTERN = "{} {} request failed [client: {}, user: {}] [status: {}]" +
            " [duration: {}] [bundle: {}] [instance: {}, port: {}]"

    const val POST_FILTER_LOG_PATTERN =
        "{} {} request handled [client: {}, user: {}] [status: {}] [duration: {}] [bundle: {}] [instance: {}, port: {}]"

    /**
     * Takes twelve arguments: the first six mirror the other request patterns, then the target
     * instance and port, then four routing fields.
     */
    const val ROUTING_FILTER_LOG_PATTERN =
        "routing request {} {} [client: {}, user: {}] from [instance: {}, port: {}] to [instance_to: {}, port_to: {}]" +
                " [request_uri: {}] [application: {}] [routing_status: {}] [routing_duration: {}]"

    const val INTERNAL_API_LOG_PATTERN =
        "backend call success [backend_sdk: {}] [backend_solution: {}] [action: {}] [entity: {}]" +
                " [backend_duration: {}] [source: {}]"

    const val INTERNAL_API_LOG_WITH_BUNDLE_PATTERN =
        "backend call success [backend_sdk: {}] [backend_solution: {}] [action: {}] [entity: {}]" +
                " [backend_duration: {}] [source: {}] [bundle: {}]"

    /**
     * Takes four arguments and, unlike the success template, has no duration or source.
     */
    const val INTERNAL_API_ERROR_LOG_PATTERN =
        "backend call failure [backend_sdk: {}] [backend_solution: {}] [action: {}] [entity: {}]"

    const val INTERNAL_API_ERROR_LOG_WITH_BUNDLE_PATTERN =
        "backend call failure [backend_sdk: {}] [backend_solution: {}] [action: {}] [entity: {}] [bundle: {}]"

    const val INTERNAL_API_TRACE_LOG_PATTERN = " [keys: {}] [output_entity: {}]"
}
