/*
 * Wraps the single entity an RPC call returns; toString gives it as JSON through Vert.x's
 * Json.encode.
 */
package org.obnelor.common.rpc.support;

import io.vertx.core.json.Json;

import java.io.Serializable;

import org.obnelor.core.rpc.RpcEntity;
import org.obnelor.core.rpc.RpcResult;

public class SimpleRpcResult implements RpcResult, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Package-private, so code in this package can read or replace it without the getter and
	 * setter.
	 */
	RpcEntity entity;

	@Override
	public String toString() {

		return Json.encode(this);
	}

	public RpcEntity getEntity() {
		return entity;
	}

	public void setEntity(final RpcEntity entity) {
		this.entity = entity;
	}

	public SimpleRpcResult(final RpcEntity entity) {
		this.entity = entity;

	}
}
