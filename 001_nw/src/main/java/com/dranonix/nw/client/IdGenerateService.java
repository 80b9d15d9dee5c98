/*
 * Hands out index numbers for the ids built by the next* methods, drawing them from blocks
 * reserved by an IdSeedService. Each call keys a block by an owner code (a device code or a police
 * string) plus the current minute. It takes the next index from that block and fetches a new block
 * of 1000, 100 or 10 when the current one runs out. If no seed service is injected, the first
 * lookup creates an IdSeedLocalService.
 */
package com.dranonix.nw.client;

import com.dranonix.nw.analysis.vo.AnalysisRuleID;
import com.dranonix.nw.common.util.DateUtils;
import com.dranonix.nw.common.util.TimeCleanMap;
import com.dranonix.nw.type.BasicObjectId;
import com.dranonix.nw.type.BusinessObjectId;
import com.dranonix.nw.type.CaseObjectId;
import com.dranonix.nw.type.DeviceID;
import com.dranonix.nw.type.EventType;
import com.dranonix.nw.type.ImageCntObjectId;

import java.time.LocalDateTime;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class IdGenerateService {
	private static final Logger log = LoggerFactory.getLogger(IdGenerateService.class);
	/**
	 * Shared by all instances. getCounter creates an IdCounter for a key on first use, and later
	 * calls with that key get the same instance, ignoring len and start.
	 */
	static ConcurrentHashMap<String, IdCounter> counters = new ConcurrentHashMap<String, IdCounter>();

	// index start
	private int indexStart = 1;
	// index increment
	private int indexAdd = 1;

	@Autowired(required = false)
	volatile IdSeedService idSeedService;

	/**
	 * A value of zero or below keeps the current setting, so setIndexConfig1(0, 5) leaves start at
	 * 1 and sets add to 5.
	 */
	public void setIndexConfig1(int start, int add) {
		if (start > 0)
			indexStart = start;
		if (add > 0)
			indexAdd = add;
		log.warn("set IdGenerateService start:{} add:{}", indexStart, indexAdd);
	}

	IdCounter getCounter(String key, final int len,int start) {
		IdCounter count = counters.computeIfAbsent(key, k -> {
			return new IdCounter(len,start);
		});
		return count;
	}

	public void setIdSeedService(IdSeedService idSeedService) {
		this.idSeedService = idSeedService;
	}

	/**
	 * Double-checked lazy creation. The field is volatile so that other threads see the finished
	 * object, and the lock stops two threads from each creating a local service that starts its
	 * blocks at 0.
	 */
	IdSeedService getIdSeedService() {
		if (idSeedService == null) {
			synchronized (this) {
				if (idSeedService == null)
					idSeedService = new IdSeedLocalService();
			}
		}
		return idSeedService;
	}

	TimeCleanMap<String, IdSeeds> seeds;

	public  IdGenerateService() {
		this.seeds = new TimeCleanMap<String, IdSeeds>(120);
		this.seeds.startClearTimerTask(60);
	}
	
	// seeds are kept per key and minute; a new block is fetched when the current one is used up
	int next(String key,LocalDateTime now,int newNum) {
		// The minute suffix gives each key its own block series per minute, so the same key starts
		// a fresh series in the next minute.
		String key0=key+"."+DateUtils.FORMATTER_yyyyMMddHHmm.format(now);
		// A new block is fetched when the key has no block or its block is used up. The key passed
		// to the seed service includes the minute.
		IdSeeds seed = seeds.compute(key0, (k, v) -> {
			if (v == null)
				return newSeeds(k,newNum);

			if (v.empty())
				return newSeeds(k,newNum);

			return v;
		});

		// For a block reserved with start 0 and 1000 ids, successive calls return 0, 1, and so on
		// up to 999.
		return seed.next();
	}

	private IdSeeds newSeeds(String key,final int newNum) {
		return this.getIdSeedService().newSeeds(key, newNum);
	}

	public BasicObjectId nextBasicObjectId(DeviceID deviceID, BasicObjectId.BasicObjectSubType type) {
		LocalDateTime now = LocalDateTime.now();
		String key = deviceID.code();
		int index=next(key, now,1000);
		
		return new BasicObjectId(deviceID, type.getType(), DateUtils.toLong(now), index);
	}

	public ImageCntObjectId nextImageCntObjectId(BasicObjectId objectId, ImageCntObjectId.ImageCntObjectSubType type) {
		LocalDateTime now = LocalDateTime.now();
		String key = objectId.getDeviceID().code();
		// Uses the same device-code key as nextBasicObjectId, so both kinds of id draw indexes
		// from one sequence per device and minute.
		int index=next(key, now,1000);
		
		ImageCntObjectId id = new ImageCntObjectId(objectId, type.getType(), index);
		log.info("nextImageCntObjectId: key={} id={}", key, id.code());
		return id;
	}

	public CaseObjectId nextCaseObjectID(String police) {
		LocalDateTime now = LocalDateTime.now();
		String key=police;
		
		// Case ids and business ids share the police key and therefore one per-minute sequence.
		// The block size is set by whichever call fetched the block.
		int index=next(key, now,100);

		return new CaseObjectId(police, DateUtils.toLong(now), index);
	}

	public BusinessObjectId nextBusinessObjectId(String police, BusinessObjectId.BusinessObjectSubType type) {
		LocalDateTime now = LocalDateTime.now();
		String key =police;
		
		int index=next(key, now,1000);

		return new BusinessObjectId(police, type.getType(), DateUtils.toLong(now), index);
	}

	public AnalysisRuleID nextAnalysisRuleID(DeviceID viid, EventType eventType, AnalysisRuleID.AnalysisSubType subType) {
		LocalDateTime now = LocalDateTime.now();
		
		String key = viid.code();
		
		// Blocks hold only 10 ids here, so a new seed request follows every ten rule ids within a
		// minute.
		int index=next(key, now,10);

		return new AnalysisRuleID(viid, eventType.getCode(), subType.getType(), DateUtils.toLong(now), index);
	}

}
