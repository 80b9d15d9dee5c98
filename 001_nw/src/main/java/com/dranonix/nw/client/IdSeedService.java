package com.dranonix.nw.client;

/**
 * Source of id blocks. IdGenerateService falls back to IdSeedLocalService when none is provided.
 */
public interface IdSeedService {
	/**
	 * Reserves a block of num ids for the given key.
	 */
	public IdSeeds newSeeds(String key, int num);

}
