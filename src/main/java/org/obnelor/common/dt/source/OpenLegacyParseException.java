package org.obnelor.common.dt.source;

/**
 * Reports that a source could not be parsed or pre-processed.
 */
public class OpenLegacyParseException extends Exception {

	private static final long serialVersionUID = 1L;

	public OpenLegacyParseException(final String message) {
		super(message);
	}
}
