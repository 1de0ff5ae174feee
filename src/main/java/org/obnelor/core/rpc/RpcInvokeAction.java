package org.obnelor.core.rpc;

/**
 * An action invoked on an RPC.
 */
public interface RpcInvokeAction {

}
