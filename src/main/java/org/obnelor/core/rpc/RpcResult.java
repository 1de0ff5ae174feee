package org.obnelor.core.rpc;

/**
 * The result of an RPC invocation.
 */
public interface RpcResult {

}
