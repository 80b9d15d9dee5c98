package com.dranonix.nw.client;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A block of ids from the given start (inclusive) to start + num (exclusive).
 */
public class IdSeeds {
	public AtomicInteger count;
	public final int start;

	protected IdSeeds() {
		this.start = 0;
		this.count = new AtomicInteger(0);
	}

	public IdSeeds(int start, int num) {
		// Stores the exclusive end, so next() yields start - count. For example, start 5 and num 3
		// give 5, 6, 7.
		this.start = start + num;
		this.count = new AtomicInteger(num);
	}

	public boolean empty() {
		return count.get() <= 0;
	}

	public int next() {
		int v = count.getAndDecrement();
		// Returns -1 once the block is used up.
		if (v <= 0)
			return -1;
		return start - v;
	}

	public int nextStart(int num) {
		return count.getAndAdd(num);
	}

}
