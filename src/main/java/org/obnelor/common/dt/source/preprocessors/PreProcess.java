/*
 * Rewrites source text into new text and may fail with OpenLegacyParseException.
 */
package org.obnelor.common.dt.source.preprocessors;

import org.obnelor.common.dt.source.OpenLegacyParseException;

public interface PreProcess {
	public String preProcess(String source) throws OpenLegacyParseException;

}
