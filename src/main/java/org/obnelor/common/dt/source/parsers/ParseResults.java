/*
 * Exposes parse errors and warnings with one or several resulting definitions.
 */
package org.obnelor.common.dt.source.parsers;

import java.util.List;

public interface ParseResults<E> {

	List<String> getErrors();

	List<String> getWarnings();

	E getDefinition();

	List<E> getDefinitions();

}
