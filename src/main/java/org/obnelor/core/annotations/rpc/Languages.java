package org.obnelor.core.annotations.rpc;

/**
 * Programming languages a {@link org.obnelor.common.dt.source.parsers.CodeParser} may report.
 */
public enum Languages {
	UNDEFINED
}
