/*
 * Links each SQL backend flag to a way of turning a java.sql.Timestamp into a LocalDateTime. UTC
 * gives the UTC wall time of the instant. OFFSET applies the offset the Timestamp reports for its
 * own date.
 */
package com.dranonix.nw.common.util;

import java.sql.Timestamp;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.function.Function;

public interface SqlParseFlags {

	/**
	 * 时间处理策略
	 */
	enum TimeFlag {
		/**
		 * floorDiv keeps whole seconds right before 1970, so -1500 ms gives -2, not -1. getNanos
		 * then supplies the full fraction, so the milliseconds are not counted twice.
		 */
		UTC(t -> LocalDateTime.ofInstant(Instant.ofEpochSecond(Math.floorDiv(t.getTime(), 1000), t.getNanos()), ZoneOffset.UTC)),
		/**
		 * getTimezoneOffset gives minutes with the opposite sign, so UTC+8 reports -480, and -480
		 * * -60 gives +28800 seconds.
		 */
		OFFSET(t -> LocalDateTime.ofInstant(Instant.ofEpochSecond(Math.floorDiv(t.getTime(), 1000), t.getNanos()),
				ZoneOffset.ofTotalSeconds(t.getTimezoneOffset() * -60)));

		private Function<Timestamp, LocalDateTime> timestampToLocalDateTime;

		TimeFlag(Function<Timestamp, LocalDateTime> timestampToLocalDateTime) {
			this.timestampToLocalDateTime = timestampToLocalDateTime;
		}

		public LocalDateTime timeStampToLocalDateTIme(Timestamp timestamp) {
			return timestampToLocalDateTime.apply(timestamp);
		}
	}

	/**
	 * SQL查询标志
	 */
	enum SqlParseFlag {
		DEFAULT(TimeFlag.OFFSET), CASSANDRA(TimeFlag.OFFSET), CLICKHOUSE(TimeFlag.UTC), ELASTICSEARCH(TimeFlag.UTC);

		private TimeFlag time;

		SqlParseFlag(TimeFlag time) {
			this.time = time;
		}

		public TimeFlag getTime() {
			return time;
		}
	}; 
}
