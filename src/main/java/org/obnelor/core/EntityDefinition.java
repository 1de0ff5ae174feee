package org.obnelor.core;

/**
 * The definition of an entity, to which metadata is contributed.
 */
public class EntityDefinition {

}
