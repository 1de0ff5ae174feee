package org.obnelor.core.rpc;

/**
 * An entity sent to or returned by an RPC. The caller provides the implementation.
 */
public interface RpcEntity {

}
