package org.obnelor.utils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collector;
import java.util.stream.Collectors;

public final class MapUtils {

	private MapUtils() {
	}

	/**
	 * Collects into a {@link LinkedHashMap}, so entries keep the encounter order. A duplicate key
	 * throws {@link IllegalStateException}.
	 */
	public static <T, K, U> Collector<T, ?, Map<K, U>> toLinkedMap(final Function<? super T, ? extends K> keyMapper,
			final Function<? super T, ? extends U> valueMapper) {
		return Collectors.toMap(keyMapper, valueMapper, (u, v) -> {
			throw new IllegalStateException("Duplicate key, values " + u + " and " + v);
		}, LinkedHashMap::new);
	}
}
