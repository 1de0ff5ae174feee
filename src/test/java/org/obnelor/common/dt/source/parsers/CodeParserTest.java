/*
 * Checks the CodeParser defaults: single-source and parameter-less calls route into the collection
 * overload. Also checks that preParse maps every source in order.
 */
package org.obnelor.common.dt.source.parsers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.obnelor.core.annotations.rpc.Languages;

class CodeParserTest {

	/**
	 * Overrides only the collection overload, as the parser interface intends.
	 */
	static class RecordingParser implements CodeParser<String> {

		/**
		 * Holds each collection the overload receives, in call order.
		 */
		final List<Collection<Source>> calls = new ArrayList<>();

		@Override
		public String parse(final Collection<Source> sources, final Map<String, Object> parameters) {
			calls.add(sources);
			return "parsed " + sources.size() + " with " + parameters;
		}
	}

	@Test
	void singleSourceReachesCollectionOverload() {
		RecordingParser parser = new RecordingParser();
		Source source = Source.build("text");

		// The parameter-less call arrives with an empty map, printed as "{}". The two-argument
		// call passes its map through unchanged.
		assertEquals("parsed 1 with {}", parser.parse(source));
		assertEquals("parsed 1 with {k=v}", parser.parse(source, Map.of("k", "v")));
		assertEquals("parsed 2 with {}", parser.parse(List.of(source, Source.build("other"))));
		// assertSame shows the wrapped collection holds the very Source passed in.
		assertSame(source, parser.calls.get(0).iterator().next());
		// The single source with parameters still arrives wrapped in a collection of one.
		assertEquals(1, parser.calls.get(1).size());
	}

	@Test
	void defaults() {
		// Nothing is overridden here, so each assertion sees a default. The unimplemented parse
		// returns null even for a single source.
		CodeParser<String> parser = new CodeParser<String>() {
		};

		assertEquals(Languages.UNDEFINED, parser.getProgramingLanguage());
		// By default the text comes back unchanged, comments included.
		assertEquals("/* c */ x", parser.removeCommentsAndCleanUp("/* c */ x"));
		assertTrue(parser.useDeprecatedMechanism());
		assertNull(parser.parse(Source.build("text")));
	}

	@Test
	void preParseKeepsOneEntryPerSourceInOrder() {
		CodePreParser<Integer> preParser = source -> source.getSource().length();
		Source first = Source.build("same");
		// first and second have equal text but are separate objects. Both stay as separate entries
		// in the result.
		Source second = Source.build("same");
		Source third = Source.build("longer");

		Map<Source, Integer> result = preParser.preParse(List.of(first, second, third));

		// Keys follow the order of the input list, not their text or hash.
		assertEquals(List.of(first, second, third), new ArrayList<>(result.keySet()));
		assertEquals(List.of(4, 4, 6), new ArrayList<>(result.values()));
	}
}
