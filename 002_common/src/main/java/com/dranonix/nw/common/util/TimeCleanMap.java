/*
 * Keeps entries in two ConcurrentHashMap generations. Writes go to map1, and lookups fall back to
 * map2 until the next rotation is due. Each item carries its own expiry time, so expired items are
 * hidden before rotation drops them. cleanOfftime, called directly or from the daemon scheduler
 * that startClearTimerTask starts, turns map1 into map2 once per keep period and drops the old
 * map2. The compute-style methods copy a live map2 item into map1, so later reads and writes find
 * it in the current generation.
 */
package com.dranonix.nw.common.util;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.BiPredicate;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Map whose entries expire after a fixed time; map1 holds new entries, map2 the previous generation.
 */
public class TimeCleanMap<K, V> implements Map<K, V>, Runnable {
	private static final Logger log = LoggerFactory.getLogger(TimeCleanMap.class);
	/**
	 * Epoch millis at which the next rotation is due; get reads map2 only before this time.
	 */
	protected volatile long nextSwapTime;
	protected final long keepMillSecs;
	/**
	 * volatile so that readers on other threads see the new map references set by a rotation.
	 */
	protected volatile Map<K, TimeCleanMap<K, V>.TimeCleanItem<V>> map1 = new ConcurrentHashMap<K, TimeCleanMap<K,V>.TimeCleanItem<V>>();
	protected volatile Map<K, TimeCleanMap<K, V>.TimeCleanItem<V>> map2 = new ConcurrentHashMap<K, TimeCleanMap<K,V>.TimeCleanItem<V>>();

	public final class TimeCleanItem<INV> {
		private INV value;
		private final long offtime;
		@SuppressWarnings("unused")
		private TimeCleanItem(INV value) {
			this.value = value;
			// Expiry is keepMillSecs after the item is created.
			this.offtime = System.currentTimeMillis() + keepMillSecs;
		}
		
		public TimeCleanItem(INV value, long offtime) {
			this.value = value;
			this.offtime = offtime;
		}

		private boolean isOffTiem(long now) {
			// Strictly earlier than now, so an item still counts as live at exactly its offtime.
			return offtime < now;
		}
		
		public INV getValue() {
			return value;
		}
	}
	
	public TimeCleanMap(int keepSecs) {
		this.keepMillSecs = keepSecs * 1000L;
		this.nextSwapTime = System.currentTimeMillis() + keepMillSecs;
	}
	
	protected boolean needSwap(long now) {
		// Also true when the due time is more than ten periods ahead, as happens after the clock
		// goes back; with a 60 s keep, a due time 700 s ahead exceeds 600 s.
		return nextSwapTime <= now || nextSwapTime - now > keepMillSecs * 10;
	}
	
	@Override
	public int size() {
		// Once a rotation is due, map2 no longer counts, matching get. Expired items not yet
		// rotated out are still counted.
		if (needSwap(System.currentTimeMillis())) {
			return map1.size();
		}
		return map1.size() + map2.size();
	}

	@Override
	public boolean isEmpty() {
		return size() == 0;
	}

	@Override
	public boolean containsKey(Object key) {
		return get(key) != null;
	}

	@Override
	public boolean containsValue(Object value) {
		throw new UnsupportedOperationException("TimeCleanMap.containsValue");
	}

	@Override
	public V get(Object key) {
		long now = System.currentTimeMillis();
		TimeCleanItem<V> item = map1.get(key);
		if (item != null) {
			if (item.isOffTiem(now)) {
				return null;
			}
			return item.value;
		}
		// map2 is read only before nextSwapTime, so its entries stop being visible at the due time
		// even if no rotation has run.
		if (nextSwapTime > now) {
			item = map2.get(key);
			if (item != null) {
				if (item.isOffTiem(now)) {
					return null;
				}
				return item.value;
			}
		}
		return null;
	}

	@Override
	public V remove(Object key) {
		// Removes the key from both generations; when it was in both, the map1 value is returned.
		TimeCleanItem<V> removedFromMap2 = map2.remove(key);
		TimeCleanItem<V> removedFromMap1 = map1.remove(key);
		if (removedFromMap1 != null) {
			return removedFromMap1.value;
		}
		if (removedFromMap2 != null) {
			return removedFromMap2.value;
		}
		return null;
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> map) {
		for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
			put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public void clear() {
		map1.clear();
		map2.clear();
	}

	@Override
	public Set<K> keySet() {
		throw new UnsupportedOperationException("TimeCleanMap.keySet");
	}

	@Override
	public Collection<V> values() {
		throw new UnsupportedOperationException("TimeCleanMap.values");
	}

	@Override
	public Set<Map.Entry<K, V>> entrySet() {
		throw new UnsupportedOperationException("TimeCleanMap.entrySet");
	}

	public void cleanOfftime() {
		long now = System.currentTimeMillis();
		if (needSwap(now)) {
			// Double check: the time is read again inside the lock, so two callers arriving
			// together rotate only once.
			synchronized (this) {
				now = System.currentTimeMillis();
				if (needSwap(now)) {
					nextSwapTime = now + keepMillSecs;
					// The old map2 is dropped here, and the current items become the fallback
					// generation.
					map2 = map1;
					map1 = new ConcurrentHashMap<K, TimeCleanMap<K,V>.TimeCleanItem<V>>();
					log.info("TimeCleanMap clear map2 left {}", map2.size());
				}
			}
		}
	}
	
	private static final AtomicInteger THREAD_NUMBER = new AtomicInteger(1);
	private static ThreadFactory THREAD_FACTORY = r -> {
		Thread t = new Thread(Thread.currentThread().getThreadGroup(), r,
				"TimeCleanMap-" + THREAD_NUMBER.getAndIncrement());
		t.setDaemon(true);
		t.setPriority(Thread.NORM_PRIORITY);
		return t;
	};
	private volatile ScheduledThreadPoolExecutor task;
	public void startClearTimerTask(int freqSecs) {
		if (freqSecs <= 0) {
			// The default rate is one fifth of the keep period, so a 60 s keep runs every 12 s.
			// Periods under 5 s fall back to the whole period.
			freqSecs = (int) (keepMillSecs / 5000);
		}
		if (freqSecs <= 0) {
			freqSecs = (int) (keepMillSecs / 1000);
		}
		// Only the first call creates the executor; later calls keep the first frequency.
		if (this.task == null) {
			this.task = new ScheduledThreadPoolExecutor(1, THREAD_FACTORY);
			this.task.scheduleAtFixedRate(this, freqSecs, freqSecs, TimeUnit.SECONDS);
		}
	}
	@Override
	public void run() {
		cleanOfftime();
	}

	public boolean put(K key, V v, LocalDateTime bornTime) {
		Instant instant = bornTime.atZone(ZoneId.systemDefault()).toInstant();
		// bornTime is read in the system default zone. Expiry is bornTime plus the keep period,
		// and an entry already past it is refused with false.
		long offtime = instant.getEpochSecond() * 1000 + instant.getNano() / 1000_000 + this.keepMillSecs;
		long now = System.currentTimeMillis();
		if (now >= offtime) {
			return false;
		}
		TimeCleanItem<V> item = new TimeCleanItem<>(v, offtime);
		map1.put(key, item);
		return true;
	}
	
	public boolean put(K key, V v, Date bornTime) {
		// A null value is refused with false before any time is worked out.
		if (v == null) {
			return false;
		}
		Instant instant = bornTime.toInstant();
		long offtime = instant.getEpochSecond() * 1000 + instant.getNano() / 1000_000 + this.keepMillSecs;
		long now = System.currentTimeMillis();
		if (now >= offtime) {
			return false;
		}
		TimeCleanItem<V> item = new TimeCleanItem<>(v, offtime);
		map1.put(key, item);
		return true;
	}

	@Override
	public V put(K k, V v) {
		// A null value is not stored. The value just given is returned, not any earlier one.
		if (v == null) {
			return v;
		}
		TimeCleanItem<V> item = new TimeCleanItem<>(v);
		map1.put(k, item);
		return v;
	}
	
	@Override
	public V computeIfAbsent(K k, Function<? super K, ? extends V> newValue) {
		// Runs inside map1.compute, so each key is handled atomically in map1. A missing or
		// expired map1 item is replaced by a copy of a live map2 item, or else by a new item from
		// newValue with a fresh period. An expired map2 item is removed, because computeIfPresent
		// drops a key mapped to null.
		TimeCleanItem<V> inv = map1.compute(k, (key1, v1) ->{
			if (v1 == null || v1.isOffTiem(System.currentTimeMillis())) {
				return NullUtils.ifNull(copy(map2.computeIfPresent(key1, (key2, v2) ->{
					if (!v2.isOffTiem(System.currentTimeMillis())) {
						return v2;
					}
					return null;
				})), () -> new TimeCleanItem<>(newValue.apply(key1)));
			}
			return v1;
		});
		return inv.value;
	}

	@Override
	public V compute(K k, BiFunction<? super K, ? super V, ? extends V> biFunction) {
		// Looks up the key in the same order as computeIfAbsent. biFunction gets the live value,
		// or null when there is none, and a found item keeps its original expiry.
		TimeCleanItem<V> inv = map1.compute(k, (key1, v1) ->{
			if (v1 == null || v1.isOffTiem(System.currentTimeMillis())) {
				return NullUtils.ifNull(copy(map2.computeIfPresent(key1, (key2, v2) ->{
					if (!v2.isOffTiem(System.currentTimeMillis())) {
						// The map2 item is changed in place before it is copied into map1, so both
						// generations hold the new value.
						v2.value = biFunction.apply(key2, v2.value);
						return v2;
					}
					return null;
				})), () -> new TimeCleanItem<>(biFunction.apply(key1, null)));
			}
			v1.value = biFunction.apply(key1, v1.value);
			return v1;
		});
		return inv.value;
	}
	
	@Override
	public V computeIfPresent(K k, BiFunction<? super K, ? super V, ? extends V> biFunction) {
		// When neither generation has a live item, this returns null and stores nothing. A null
		// result from map1.compute also removes an expired map1 item.
		TimeCleanItem<V> inv = map1.compute(k, (key1, v1) -> {
			if (v1 != null && !v1.isOffTiem(System.currentTimeMillis())) {
				v1.value = biFunction.apply(key1,  v1.value);
				return v1;
			}
			return copy(map2.computeIfPresent(key1, (key2,v2) -> {
				if (!v2.isOffTiem(System.currentTimeMillis())) {
					v2.value = biFunction.apply(key2, v2.value);
					return v2;
				}
				return null;
			}));
		});
		if (inv == null) {
			return null;
		}
		return inv.value;
	}
	
	public void foreach(BiConsumer<K, V> consumer) {
		long now = System.currentTimeMillis();
		// Walks map1 then map2 and skips items whose offtime is not after now. A key present in
		// both generations is passed twice.
		for (Map.Entry<K, TimeCleanItem<V>> kv : map1.entrySet()) {
			if (kv.getValue().offtime > now) {
				consumer.accept(kv.getKey(), kv.getValue().value);
			}
		}
		for (Map.Entry<K, TimeCleanItem<V>> kv : map2.entrySet()) {
			if (kv.getValue().offtime > now) {
				consumer.accept(kv.getKey(), kv.getValue().value);
			}
		}
	}
	
	/**
	 * Stops at the first entry whose predicate returns true and returns true. false means every
	 * live entry was tested.
	 */
	public boolean foreachUntil(BiPredicate<K, V> predicate) {
		long now = System.currentTimeMillis();
		for (Map.Entry<K, TimeCleanItem<V>> kv : map1.entrySet()) {
			if (kv.getValue().offtime > now) {
				if (predicate.test(kv.getKey(), kv.getValue().value)) {
				   return true;
				}
			}
		}
		for (Map.Entry<K, TimeCleanItem<V>> kv : map2.entrySet()) {
			if (kv.getValue().offtime > now) {
				if (predicate.test(kv.getKey(), kv.getValue().value)) {
				   return true;
				}
			}
		}
		return false;
	}
	
	@Override
	public String toString() {
		return "size: " + this.size();
	}
	
	/**
	 * Builds a new item with the same value and expiry, so the item placed in map1 is not the same
	 * object as the one kept in map2.
	 */
	private TimeCleanMap<K, V>.TimeCleanItem<V> copy(TimeCleanMap<K, V>.TimeCleanItem<V> item) {
		if (item == null) {
			return null;
		}
		return new TimeCleanItem<>(item.value, item.offtime);
	}
}
