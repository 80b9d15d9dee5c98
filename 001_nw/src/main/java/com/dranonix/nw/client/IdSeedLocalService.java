/*
 * Reserves id blocks in memory for each key, counting up from 0.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.common.util.TimeCleanMap;

public class IdSeedLocalService implements IdSeedService {

	TimeCleanMap<String, IdSeeds> seeds;

	public IdSeedLocalService() {
		this.seeds = new TimeCleanMap<String, IdSeeds>(60);
		this.seeds.startClearTimerTask(30);
	}

	@Override
	public IdSeeds newSeeds(String key, int num) {
		IdSeeds seed = seeds.computeIfAbsent(key, k -> new IdSeeds());
		// nextStart returns the running total before adding num, so calls with 1000 yield starts
		// 0, 1000 and 2000.
		int start = seed.nextStart(num);
		return new IdSeeds(start, num);
	}

}
