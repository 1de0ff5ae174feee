package org.obnelor.common.dt.source.parsers;

import java.util.Collection;
import java.util.Map;
import java.util.function.Function;

import org.obnelor.utils.MapUtils;

/**
 * Provide the pre-parse interface for {@link CodeParser}. Pre-parse is need to give some metadata to recognize and lookup for
 * additional source files required by main source
 * 
 * @param <R>
 *            the type of data returned containing information needed by to identify and find needed sources
 * 
 */
public interface CodePreParser<R> {

	default Map<Source, R> preParse(Collection<Source> sources) {
		// Each source maps to its own preParse result. Source does not override equals, so keys
		// stay distinct per instance, even for identical text.
		return sources.stream().collect(MapUtils.toLinkedMap(Function.identity(), this::preParse));
	}

	R preParse(Source source);

}
