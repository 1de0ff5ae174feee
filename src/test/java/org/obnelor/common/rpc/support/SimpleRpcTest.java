/*
 * Checks the SimpleRpc support classes. Stage validity is checked against a full table of current
 * stage by effective stage. The action and result are checked by parsing their toString output
 * back as Vert.x JSON.
 */
package org.obnelor.common.rpc.support;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.obnelor.core.annotations.rpc.ActionStage;
import org.obnelor.core.rpc.RpcEntity;
import org.obnelor.core.rpc.definitions.RpcDynamicDefinitions;

import io.vertx.core.json.JsonObject;

class SimpleRpcTest {

	/**
	 * A caller's entity.
	 */
	public static class Customer implements RpcEntity {

		/**
		 * This getter shows up as the "name" field of the entity in the JSON.
		 */
		public String getName() {
			return "Ada";
		}
	}

	@Test
	void stageRules() {
		// Rows: current stage; columns: effective stage null, PRE_ACTION, POST_ACTION, BOTH.
		Object[][] table = {
				{ ActionStage.PRE_ACTION, true, true, false, true },
				{ ActionStage.POST_ACTION, true, false, true, true },
				{ ActionStage.BOTH, false, false, false, false },
				{ null, false, false, false, false } };
		// These are the table's column headers. Column 0 of each row is the current stage, so the
		// expected value sits at i + 1.
		ActionStage[] effective = { null, ActionStage.PRE_ACTION, ActionStage.POST_ACTION, ActionStage.BOTH };
		SimpleRpcDynamicDefinitions definitions = new SimpleRpcDynamicDefinitions();
		// The check goes through the interface type, so the interface call applies the same rule.
		RpcDynamicDefinitions asInterface = definitions;
		for (Object[] row : table) {
			for (int i = 0; i < effective.length; i++) {
				// One instance is reused, with its stage reset before each check. For example,
				// current POST_ACTION at effective PRE_ACTION is false, and a null effective stage
				// accepts PRE_ACTION and POST_ACTION.
				definitions.setEffectiveActionStage(effective[i]);
				assertEquals(row[i + 1], asInterface.isValidStage((ActionStage) row[0]), row[0] + " at " + effective[i]);
			}
		}
	}

	@Test
	void invokeActionPrintsJson() {
		SimpleRpcInvokeAction action = new SimpleRpcInvokeAction();
		action.setAction("get");
		action.setRpcPath("/customers");
		// The keys are put in a non-alphabetical order, which lets the test show the JSON keeps
		// insertion order instead of sorting.
		action.getProperties().put("mid", true);
		action.getProperties().put("zeta", 1);
		action.getProperties().put("alpha", "two");
		action.setEntity(new Customer());

		// JsonObject throws on text that is not valid JSON, so this line also checks that toString
		// is well formed.
		JsonObject json = new JsonObject(action.toString());

		assertEquals("get", json.getString("action"));
		assertEquals("/customers", json.getString("rpcPath"));
		assertEquals(List.of("mid", "zeta", "alpha"), new ArrayList<>(json.getJsonObject("properties").fieldNames()));
		// Map equality ignores order; this assertion checks values and their types.
		assertEquals(Map.of("zeta", 1, "alpha", "two", "mid", true), json.getJsonObject("properties").getMap());
		assertEquals("Ada", json.getJsonObject("entity").getString("name"));
		// The "fields" key is expected even though no fields were set.
		assertEquals(true, json.containsKey("fields"));
	}

	@Test
	void resultPrintsJson() {
		JsonObject json = new JsonObject(new SimpleRpcResult(new Customer()).toString());

		// The result's JSON has "entity" as its only key.
		assertEquals(List.of("entity"), new ArrayList<>(json.fieldNames()));
		assertEquals("Ada", json.getJsonObject("entity").getString("name"));
	}
}
