package com.dranonix.nw.client;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Per-second counters within the current minute; values wrap at 10^len.
 */
public class IdCounter {
	public  volatile  LocalDateTime now;
	public AtomicInteger[] counts;
	static final int SIZE=60;
	int mod=1;
	int start=1;
	public IdCounter(int len,int start) {
		this.start=start;
		now=LocalDateTime.now().truncatedTo(ChronoUnit.MINUTES);
		counts=new AtomicInteger[SIZE];
		for(int i=0;i< SIZE;i++) {
			counts[i]=new AtomicInteger(start);
		}
		// mod is 10^len. For example, len 3 gives 1000, so a count of 1234 comes back as 234; len
		// 0 gives mod 1.
		for(;len>0;len--) mod*=10;
	}

	void reset() {
		for(int i=0;i< SIZE;i++) {
			counts[i].set(start);
		}
	}

	public synchronized int incrementAndGet(LocalDateTime t,int add){
		LocalDateTime min=t.truncatedTo(ChronoUnit.MINUTES);
		if(!min.isAfter(now))
			return counts[t.getSecond()].addAndGet(add)%mod;

		// Counting and resetting share the method's lock, so no count lands on counters being
		// reset, and only a later minute resets them: a call that carries an older minute counts on.
		now=min;
		reset();
		return counts[t.getSecond()].addAndGet(add)%mod;
	}
}
