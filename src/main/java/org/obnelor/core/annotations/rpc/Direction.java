package org.obnelor.core.annotations.rpc;

/**
 * The direction of a source: none, the input of an RPC or its output.
 */
public enum Direction {
	NONE,
	INPUT,
	OUTPUT
}
