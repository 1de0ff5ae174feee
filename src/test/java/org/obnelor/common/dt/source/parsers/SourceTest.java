/*
 * Checks every way of building a Source: from text, a file, a URI, or a URI with a reader
 * function. Builds of a single source get their own entity. Input and output pairs share one
 * entity and are typed by position. A missing file leaves the text null but keeps the URI.
 */
package org.obnelor.common.dt.source.parsers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.obnelor.common.dt.source.parsers.Source.Type;
import org.obnelor.core.annotations.rpc.Direction;

class SourceTest {

	/**
	 * JUnit supplies a fresh directory for each test, so the files written in different tests do
	 * not clash.
	 */
	@TempDir
	Path dir;

	@Test
	void buildsFromTextFileUriAndReader() throws Exception {
		File file = Files.writeString(dir.resolve("in.txt"), "file text").toFile();

		assertEquals("abc", Source.build("abc").getSource());
		// A Source built from plain text gets the DEFAULT type.
		assertEquals(Type.DEFAULT, Source.build("abc").getType());
		assertEquals("file text", Source.build(file).getSource());
		assertEquals(file.toURI(), Source.build(file.toURI(), Type.OUTPUT).getUri());
		assertEquals("file text", Source.build(file.toURI()).getSource());
		// The function receives the URI, and its return value becomes the text, for example "read
		// file:" followed by the path.
		assertEquals("read " + file.toURI(), Source.build(file, uri -> "read " + uri).getSource());
		// Each build creates its own entity, even for identical text.
		assertNotEquals(Source.build("abc").getEntity(), Source.build("abc").getEntity());
	}

	@Test
	void pairSharesEntityAndIsInputThenOutput() throws Exception {
		File in = Files.writeString(dir.resolve("in.txt"), "in").toFile();
		File out = Files.writeString(dir.resolve("out.txt"), "out").toFile();

		assertPair(Source.build("in", "out"), "in", "out");
		assertPair(Source.build(in, out), "in", "out");
		// The reader chooses by path suffix, so "IN" and "OUT" prove that each side is read
		// through its own URI.
		assertPair(Source.build(in.toURI(), out.toURI(), uri -> uri.getPath().endsWith("in.txt") ? "IN" : "OUT"), "IN",
				"OUT");
		// The same object on both sides is still typed by position.
		assertPair(Source.build("same", "same"), "same", "same");
		// The same file on both sides still yields an input and an output.
		assertPair(Source.build(in, in), "in", "in");
		assertPair(Source.build(in.toURI(), in.toURI()), "in", "in");
	}

	private static void assertPair(final Iterable<Source> pair, final String input, final String output) {
		List<Source> sources = new ArrayList<>();
		// The pair is only Iterable, so it is copied into a list to index its two elements.
		pair.forEach(sources::add);
		assertEquals(2, sources.size());
		assertEquals(sources.get(0).getEntity(), sources.get(1).getEntity());
		assertEquals(List.of(Type.INPUT, Type.OUTPUT), List.of(sources.get(0).getType(), sources.get(1).getType()));
		assertEquals(List.of(input, output), List.of(sources.get(0).getSource(), sources.get(1).getSource()));
	}

	@Test
	void unreadablePathLeavesTextNull() {
		// Reading a missing file does not throw: the text is null and the URI is still kept.
		Source source = Source.build(dir.resolve("missing.txt").toFile());

		assertNull(source.getSource());
		assertEquals(dir.resolve("missing.txt").toUri(), source.getUri());
	}

	@Test
	void typesGiveTheirDirection() {
		// DEFAULT is the only type with the NONE direction.
		assertEquals(Direction.NONE, Type.DEFAULT.getSourceDirection());
		assertEquals(Direction.INPUT, Type.INPUT.getSourceDirection());
		assertEquals(Direction.OUTPUT, Type.OUTPUT.getSourceDirection());
	}
}
