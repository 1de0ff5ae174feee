/*
 * Checks that the convector turns Integer into primitive int and leaves another type, such as
 * Long, unchanged.
 */
package org.obnelor.common.terminal.persistance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class JavaTypeToTerminalTypeConvectorTest {

	@Test
	void integerBecomesIntOthersStay() {
		assertEquals(int.class, JavaTypeToTerminalTypeConvector.INSTANCE.get(Integer.class));
		assertEquals(Long.class, JavaTypeToTerminalTypeConvector.INSTANCE.get(Long.class));
	}
}
