/*
 * Holds one piece of code to parse, with its URI, a random entity id and a role type, and creates
 * it through static factories taking text, a URI or a File. Every factory ends in the private
 * build, which loads the text from the URI when no text was given. It uses a supplied reader for
 * this, or else reads the file at the URI path as UTF-8. The paired factories return an INPUT
 * source then an OUTPUT source sharing one entity id.
 */
package org.obnelor.common.dt.source.parsers;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collection;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.obnelor.core.annotations.rpc.Direction;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Getter
public class Source {

	/**
	 * A random id set by each factory; the INPUT and OUTPUT sources of a pair get the same value.
	 */
	private UUID entity;
	private String source;
	private URI uri;
	private Type type;

	public static Source build(String source) {
		return build(UUID.randomUUID(), source, null, Type.DEFAULT, null);
	}

	public static Source build(String source, Type type) {
		return build(UUID.randomUUID(), source, null, type, null);
	}

	/**
	 * Both sides are given as text, so nothing is read and each uri stays null.
	 */
	public static Collection<Source> build(String input, String output) {
		UUID uuid = UUID.randomUUID();
		return Arrays.asList(Type.INPUT, Type.OUTPUT).stream()
				.map(t -> build(uuid, (t == Type.INPUT) ? input : output, null, t, null))
				.collect(Collectors.toList());
	}

	public static Source build(URI source) {
		return build(UUID.randomUUID(), null, source, Type.DEFAULT, null);
	}

	public static Source build(URI source, Type type) {
		return build(UUID.randomUUID(), null, source, type, null);
	}

	public static Collection<Source> build(URI input, URI output) {
		UUID uuid = UUID.randomUUID();
		return Arrays.asList(Type.INPUT, Type.OUTPUT).stream()
				.map(t -> build(uuid, null, (t == Type.INPUT) ? input : output, t, null))
				.collect(Collectors.toList());
	}

	public static Source build(File source) {
		return build(UUID.randomUUID(), null, toURI(source), Type.DEFAULT, null);
	}

	public static Source build(File source, Type type) {
		return build(UUID.randomUUID(), null, toURI(source), type, null);
	}

	public static Collection<Source> build(File input, File output) {
		UUID uuid = UUID.randomUUID();
		return Arrays.asList(Type.INPUT, Type.OUTPUT).stream()
				.map(t -> build(uuid, null, toURI((t == Type.INPUT) ? input : output), t, null))
				.collect(Collectors.toList());
	}

	public static Source build(URI source, Function<URI, String> reader) {
		return build(UUID.randomUUID(), null, source, Type.DEFAULT, reader);
	}

	public static Collection<Source> build(URI input, URI output, Function<URI, String> reader) {
		UUID uuid = UUID.randomUUID();
		return Arrays.asList(Type.INPUT, Type.OUTPUT).stream()
				.map(t -> build(uuid, null, (t == Type.INPUT) ? input : output, t, reader))
				.collect(Collectors.toList());
	}

	public static Source build(File source, Function<URI, String> reader) {
		return build(UUID.randomUUID(), null, toURI(source), Type.DEFAULT, reader);
	}

	public static Collection<Source> build(File input, File output, Function<URI, String> reader) {
		UUID uuid = UUID.randomUUID();
		return Arrays.asList(Type.INPUT, Type.OUTPUT).stream()
				.map(t -> build(uuid, null, toURI((t == Type.INPUT) ? input : output), t, reader))
				.collect(Collectors.toList());
	}

	/**
	 * Any exception from File.toURI, including one from a null file, yields a null URI, so the
	 * built source then has neither text nor URI.
	 */
	private static URI toURI(File file) {
		try {
			return file.toURI();
		} catch (Exception e) {
			return null;
		}
	}

	private static Source build(UUID uuid, String source, URI uri, Type type, Function<URI, String> reader) {
		// Text is read only when none was passed in and a URI exists; text that was passed in is
		// kept even if a URI is also present.
		if ((source == null) && (uri != null)) {
			if (reader != null) {
				source = reader.apply(uri);
			} else {
				try {
					// Without a reader the URI path is treated as a local file; any read failure
					// is swallowed and the source text stays null.
					source = FileUtils.readFileToString(new File(uri.getPath()), StandardCharsets.UTF_8);
				} catch (Exception e) {
					// - do nothing;
				}
			}
		}
		return builder().source(source).uri(uri).entity(uuid).type(type).build();
	}

	public enum Type {
		DEFAULT,
		INPUT,
		OUTPUT;

		/**
		 * DEFAULT maps to Direction.NONE, INPUT to Direction.INPUT, and the remaining OUTPUT to
		 * Direction.OUTPUT.
		 */
		public Direction getSourceDirection() {
			if (this == DEFAULT) {
				return Direction.NONE;
			}
			return (this == INPUT) ? Direction.INPUT : Direction.OUTPUT;
		}
	};

}
