package org.obnelor.common.dt.source.parsers;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import org.obnelor.core.annotations.rpc.Languages;

/**
 * Provide functionality to parse (completely or partially) files in variable programming language into hierarchical model. This
 * model can be later on used to define business entities in runtime.
 * 
 * @param <PR>
 *            return parsed metadata
 * 
 */
public interface CodeParser<PR> {

	/**
	 * Constant key names. The shown defaults never read them.
	 */
	public static final String PARSE_FILE = "parse.file";
	public static final String PARSE_SOURCE = "parse.source";
	public static final String ENTITY_NAME = "entity.name";
	public static final String ACTION_PATH = "action.path";

	default Languages getProgramingLanguage() {
		// Implementations that don't name their language report UNDEFINED.
		return Languages.UNDEFINED;
	}

	/**
	 * Parse the file content into hierarchical metadata (defined by its PR class parameter)
	 * 
	 * @param source
	 *            - the content of the source file
	 * @param filePath
	 *            the path of source file
	 * @return the parsed results
	 */
	@Deprecated
	default PR parse(String source, String filePath) {
		return null;
	}

	/**
	 * Parse the file content into hierarchical metadata (defined by its PR class parameter)
	 * 
	 * @param source
	 *            - the content of the main source file
	 * @param streamMap
	 *            - the map of file names to {@link InputStream} representing content of these files, required some parser can
	 *            need content of multiple files when parsing
	 * @return the parsed results
	 */
	@Deprecated
	default PR parse(String source, Map<String, InputStream> streamMap) throws IOException {
		return null;
	}

	/**
	 * Parse the source into hierarchical metadata (defined by its PR class parameter)
	 * 
	 * @param source
	 *            - the source to parse
	 * @return the parsed results
	 */
	default PR parse(Source source) {
		// Uses an empty, immutable parameter map, so implementations must not write into it.
		return parse(source, Collections.emptyMap());
	}

	default PR parse(Source source, Map<String, Object> parameters) {
		// Wraps the single source in a one-element list, so implementations only need to override
		// the collection overload.
		return parse(Arrays.asList(source), parameters);
	}

	/**
	 * Parse the file content into hierarchical metadata (defined by its PR class parameter)
	 * 
	 * @param sources
	 *            the collection of all sources including main source - root of parsing - and optional all others which can be
	 *            linked to it. This collection need and must (unless it is empty) to have exactly one source marked by
	 *            {@link Source.Type#DEFAULT} - this marks the source used as root of parsing. Rest of sources are plain
	 *            references used as needed during parsing.
	 * 
	 * @return the parsed results
	 */
	default PR parse(Collection<Source> sources) {
		return parse(sources, Collections.emptyMap());
	}

	/**
	 * Parse the file content into hierarchical metadata (defined by its PR class parameter)
	 * 
	 * @param sources
	 *            the collection of all sources including main source - root of parsing - and optional all others which can be
	 *            linked to it. This collection need and must (unless it is empty) to have exactly one source marked by
	 *            {@link Source.Type#DEFAULT} - this marks the source used as root of parsing. Rest of sources are plain
	 *            references used as needed during parsing.
	 * @param parameters
	 *            the key - value, configuration parameters helpful for particular parser implementation
	 * 
	 * @return the parsed results
	 */
	default PR parse(Collection<Source> sources, Map<String, Object> parameters) {
		// Every Source-based default ends here. Without an override, each of them returns null.
		return null;
	}

	default void setProjectType(String projectType) {
	};

	@Deprecated
	default void configure(Map<String, Object> parameters) {};

	/**
	 * Returns true unless an implementation overrides it.
	 */
	default boolean useDeprecatedMechanism() {
		return true;
	}

	default String removeCommentsAndCleanUp(String source) {
		// Identity by default, so nothing is stripped unless overridden.
		return source;
	}

}
