/*
 * A DecimalFormat pattern that prints at most two fraction digits, so 1.456 becomes 1.46.
 */
package org.obnelor.common.api.logging

object ApiLoggerConstants {
    const val DECIMAL_FORMAT = "#.##"
}
