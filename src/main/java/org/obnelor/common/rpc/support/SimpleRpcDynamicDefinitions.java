/*
 * Mutable bean holding the dynamic field rules an RPC definition reads: when, count, length and
 * legacy type as strings, plus a full name and the action stage the rules belong to. isValidStage
 * compares a caller's current stage with that stored stage.
 */
package org.obnelor.common.rpc.support;

import java.io.Serializable;

import org.obnelor.core.annotations.rpc.ActionStage;
import org.obnelor.core.rpc.definitions.RpcDynamicDefinitions;

public class SimpleRpcDynamicDefinitions implements RpcDynamicDefinitions, Serializable, Cloneable {

	private String when;
	private String count;
	private String length;
	private String legacyType;
	private ActionStage effectiveActionStage;
	private String fullName;

	@Override
	public boolean isValidStage(ActionStage currentStage) {
		// A current stage of BOTH or null is never valid. For PRE_ACTION or POST_ACTION, only the
		// opposite stored stage rejects, so a stored BOTH or null passes either one; for example,
		// stored PRE_ACTION with current POST_ACTION gives false.
		if (currentStage == ActionStage.BOTH) {
			return false;
		} else if (currentStage == ActionStage.PRE_ACTION) {
			return effectiveActionStage != ActionStage.POST_ACTION;
		} else if (currentStage == ActionStage.POST_ACTION) {
			return effectiveActionStage != ActionStage.PRE_ACTION;
		}
		return false;
	}

	@Override
	public String getWhen() {
		return when;
	}

	@Override
	public String getCount() {
		return count;
	}

	@Override
	public String getLength() {
		return length;
	}

	@Override
	public String getLegacyType() {
		return legacyType;
	}

	public ActionStage getEffectiveActionStage() {
		return effectiveActionStage;
	}

	public String getFullName() {
		return fullName;
	}

	public void setWhen(String when) {
		this.when = when;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setLength(String length) {
		this.length = length;
	}

	public void setLegacyType(String legacyType) {
		this.legacyType = legacyType;
	}

	public void setEffectiveActionStage(ActionStage effectiveActionStage) {
		this.effectiveActionStage = effectiveActionStage;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}
}
