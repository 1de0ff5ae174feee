/*
 * Maps the boxed Integer class to primitive int; any other class is returned unchanged.
 */
package org.obnelor.common.terminal.persistance

object JavaTypeToTerminalTypeConvector {

    private val javaTypeToTerminalType: Map<Class<*>, Class<*>> = mapOf(Int::class.javaObjectType to Int::class.java)

    fun get(javaType: Class<*>): Class<*> {
        return javaTypeToTerminalType[javaType] ?: javaType
    }
}
