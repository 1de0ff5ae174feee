/*
 * Exposes metadata as a name-to-value map, extracts metadata from source text, and contributes to
 * an EntityDefinition.
 */
package org.obnelor.common.dt.source.metadatacontributor;

import java.util.Map;

import org.obnelor.core.EntityDefinition;

public interface MetadataEntityContributor {

	public Map<String, Object> getMetaData();

	public String extractMetadata(String source);

	public void contribute(EntityDefinition entity);

}
