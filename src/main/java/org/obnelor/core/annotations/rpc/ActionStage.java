package org.obnelor.core.annotations.rpc;

/**
 * The stage of an action at which a definition applies: before it, after it, or both.
 */
public enum ActionStage {
	PRE_ACTION,
	POST_ACTION,
	BOTH
}
