/*
 * Checks the logging constants with SLF4J's MessageFormatter and DecimalFormat. Each pattern must
 * take exactly its expected number of arguments, and the decimal pattern must keep at most two
 * fraction digits.
 */
package org.obnelor.common.api.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;
import org.slf4j.helpers.MessageFormatter;

class ApiLoggerTest {

	@Test
	void eachPatternTakesItsArguments() {
		// Each count is the number of placeholders in that pattern. Map.of throws on duplicate
		// keys, so two constants with equal text would fail here.
		Map<String, Integer> arguments = Map.of(ApiLoggerPatterns.BUNDLE, 1,
				ApiLoggerPatterns.PRE_FILTER_LOG_PATTERN, 7,
				ApiLoggerPatterns.POST_FILTER_ERROR_LOG_PATTERN, 9,
				ApiLoggerPatterns.POST_FILTER_LOG_PATTERN, 9,
				ApiLoggerPatterns.ROUTING_FILTER_LOG_PATTERN, 12,
				ApiLoggerPatterns.INTERNAL_API_LOG_PATTERN, 6,
				ApiLoggerPatterns.INTERNAL_API_LOG_WITH_BUNDLE_PATTERN, 7,
				ApiLoggerPatterns.INTERNAL_API_ERROR_LOG_PATTERN, 4,
				ApiLoggerPatterns.INTERNAL_API_ERROR_LOG_WITH_BUNDLE_PATTERN, 5,
				ApiLoggerPatterns.INTERNAL_API_TRACE_LOG_PATTERN, 2);
		arguments.forEach((pattern, count) -> {
			// Builds distinct markers, for example "<1>" and "<2>" when the count is 2.
			Object[] values = IntStream.rangeClosed(1, count).mapToObj(i -> "<" + i + ">").toArray();
			String line = MessageFormatter.arrayFormat(pattern, values).getMessage();
			// A leftover "{}" means the pattern has more placeholders than arguments. A missing
			// marker below means it has fewer.
			assertFalse(line.contains("{}"), line);
			for (Object value : values) {
				assertTrue(line.contains((String) value), line);
			}
		});
	}

	@Test
	void decimalFormatKeepsTwoDigitsAtMost() {
		// Locale.ROOT fixes '.' as the separator, so the result does not depend on the machine's
		// locale.
		DecimalFormat format = new DecimalFormat(ApiLoggerConstants.DECIMAL_FORMAT,
				DecimalFormatSymbols.getInstance(Locale.ROOT));

		assertEquals("1.23", format.format(1.234));
		// Trailing zeros are dropped, along with the decimal point.
		assertEquals("2", format.format(2.0));
	}
}
