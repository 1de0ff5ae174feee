/*
 * Carries one RPC call as a mutable bean holding an action name, an RPC path, a map of properties
 * and an entity; values come in through the constructors or setters, and toString renders the bean
 * as JSON with Vert.x's Json.encode.
 */
package org.obnelor.common.rpc.support;

import io.vertx.core.json.Json;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.obnelor.core.rpc.RpcEntity;
import org.obnelor.core.rpc.RpcInvokeAction;

public class SimpleRpcInvokeAction implements RpcInvokeAction, Serializable {

	private static final long serialVersionUID = 1L;

	private String action;

	private String rpcPath;

	/**
	 * Starts as an empty LinkedHashMap, so properties keep insertion order, but the setter and the
	 * four-argument constructor replace it with whatever map is passed, null included.
	 */
	private Map<String, Object> properties = new LinkedHashMap<String, Object>();

	private RpcEntity entity;

	public SimpleRpcInvokeAction() {

	}

	public List getFields() {
		return null;
	}

	@Override
	public String toString() {
		// Json.encode reads the bean through its getters, so each getter's value appears in the
		// text.
		return Json.encode(this);
	}

	public String getAction() {
		return action;
	}

	public String getRpcPath() {
		return rpcPath;
	}

	public Map<String, Object> getProperties() {
		return properties;
	}

	public RpcEntity getEntity() {
		return entity;
	}

	public void setAction(final String action) {
		this.action = action;
	}

	public void setRpcPath(final String rpcPath) {
		this.rpcPath = rpcPath;
	}

	public void setProperties(final Map<String, Object> properties) {
		this.properties = properties;
	}

	public void setEntity(final RpcEntity entity) {
		this.entity = entity;
	}

	/**
	 * Keeps the given map itself rather than a copy, so later changes the caller makes to it show
	 * up here.
	 */
	public SimpleRpcInvokeAction(final String action, final String rpcPath, final Map<String, Object> properties,
			final RpcEntity entity) {
		this.action = action;
		this.rpcPath = rpcPath;
		this.properties = properties;
		this.entity = entity;

	}

}
