package org.obnelor.core.rpc.definitions;

import org.obnelor.core.annotations.rpc.ActionStage;

/**
 * Definitions of an RPC field that are resolved at run time.
 */
public interface RpcDynamicDefinitions {

	boolean isValidStage(ActionStage currentStage);

	String getWhen();

	String getCount();

	String getLength();

	String getLegacyType();

}
