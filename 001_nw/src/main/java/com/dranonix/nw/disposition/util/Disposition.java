/*
 * Wraps a disposition record with its parsed target condition, its area codes, a tollgate ID set
 * and routing flags, and decides whether a captured item should raise an alert. checkItem applies
 * the checks in this order: category, optional subtype, trigger time window and periods,
 * similarity threshold, feature condition, and finally the item's own checkLocalDisposition. The
 * status and time checks may set the record's status to STOP once its end time has passed. Fluent
 * setters record where the disposition came from and whether the local level handles it.
 */
package com.dranonix.nw.disposition.util;

import com.dranonix.nw.common.util.CollectionUtils;
import com.dranonix.nw.common.util.StringUtils;
import com.dranonix.nw.disposition.vo.DispositionCategory;
import com.dranonix.nw.disposition.vo.DispositionStatus;
import com.dranonix.nw.disposition.vo.DispositionType;
import com.dranonix.nw.disposition.vo.DispositionVO;
import com.dranonix.nw.disposition.vo.PeriodSimilarVO;
import com.dranonix.nw.disposition.vo.PeriodVO;
import com.dranonix.nw.type.Bool3;
import com.dranonix.nw.type.VIIDServer;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

import lombok.Getter;

import org.apache.commons.collections.SetUtils;
import org.apache.commons.lang.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 布控项
 */
@Getter
public class Disposition implements Serializable {
    private static final Logger    log              = LoggerFactory.getLogger(Disposition.class);
    private static final long      serialVersionUID = -7684511723226122615L;
    /**
     * Built by the private constructor, so it holds no DispositionVO and keeps toLocal true and
     * fromUp false; isDispositionType returns false for it.
     */
    public static Disposition      UNKNOW_DISPOSITION = new Disposition();

    /**
     * The source record; status checks write STOP back into it, so other holders of the same
     * object see the change.
     */
    DispositionVO                  disposition;
    /**
     * Parsed once from the target feature string; checkItem skips the feature test when it is null
     * or empty.
     */
    DispositionCondition           feature;
    // 是否发给本级
    boolean                        toLocal;
    // 从哪里来的布控
    String                         fromVIID;
    // 是否来自上级的布控
    boolean                        fromUp;
    // 布控的行政区域
    private String[]               placeCodes;
    // 布控的卡口列表
    private Set<String>            tollgates;

    /**
     * Set only by remove(); checkStatus then rejects the disposition, even though the object stays
     * in use.
     */
    boolean                        removed;

    private Disposition() {
        toLocal = true;
        fromUp = false;
    }

    /**
     * Area codes are split on ';' as they are. Tollgate IDs are split on ';', blank pieces are
     * dropped, the rest are trimmed and duplicates are merged. For example, " A;;B ;A" gives the
     * set {A, B}. A blank area or tollgate list gives an empty array or an empty set.
     */
    public Disposition(DispositionVO vo) {
        this.disposition = vo;
        this.feature = DispositionCondition.parse(vo.getTargetFeature());

        if (StringUtils.isBlank(vo.getDispositionArea())) 
            placeCodes = ArrayUtils.EMPTY_STRING_ARRAY;
        else
            placeCodes = StringUtils.split(vo.getDispositionArea(), ';');

        if (StringUtils.isBlank(vo.getTollgateList())) {
            tollgates = SetUtils.EMPTY_SET;
        } else {
            tollgates = Arrays.stream(StringUtils.split(vo.getTollgateList(), ';')).filter(v -> StringUtils.isNotBlank(v)).map(v -> v.trim()).collect(Collectors.toSet());
        }
    }

    /**
     * An empty ID fails at once. Other IDs must equal a trimmed entry exactly. The log shows only
     * the first 100 characters of the raw list.
     */
    public boolean checkTollgate(String tollgateId) {
        if (StringUtils.isEmpty(tollgateId)) {
            log.info("  [{}] not tollgateID", tollgateId);
            return false;
        } else if (!tollgates.contains(tollgateId)) {
            if (log.isInfoEnabled()) {
                log.info("  {} | tollgateID {} not in {}", disposition.getDispositionID(), tollgateId, StringUtils.substring(disposition.getTollgateList(), 0, 100));
            }
            return false;
        } else
            return true;
    }

    public Disposition setFromVIID(VIIDServer fromViid) {
        this.fromVIID = fromViid.getVIIDServerID();
        return this;
    }

    public Disposition setFromUp(boolean fromUp) {
        this.fromUp = fromUp;
        return this;
    }

    public Disposition setToLocal(boolean toLocal) {
        this.toLocal = toLocal;
        return this;
    }

    /**
     * 查查布控的类型是否为指定的类型
     */
    public boolean isDispositionType(DispositionType type) {
        // An exact code match wins. Otherwise the decision goes to allFor on the disposition's own
        // type, which may accept a related type.
        if (type == null) return false;
        if (disposition == null) return false;
        if (type.getCode() == disposition.getType())
            return true;
        else
            return DispositionType.of(disposition.getType()).allFor(type);
    }

    /**
     * 取布控库的类型
     */
    public TargetImageType getTargetImageType() {
        String uri = disposition.getTargetImageURI();
        if (StringUtils.isEmpty(uri)) {
            return TargetImageType.empty;
        } else if (StringUtils.startsWithIgnoreCase(uri, "http://")) {
            return TargetImageType.image;
        } else {
            return uri.startsWith("-") ? TargetImageType.white : TargetImageType.libaray;
        }
    }

    /**
     * 是否需要保存抓拍记录
     * 如果是上级送过来的布控，只发给本级才保存抓拍
     */
    public boolean needSaveNotification() {
        // Only a disposition that came from the upper level and is not sent to the local level
        // returns false (fromUp true, toLocal false).
        return toLocal || !fromUp;
    }

    /**
     * 是否需要处理
     * 1. 必须是下发本级的
     * 2. 还没删除
     * 3. 还没失效
     */
    public boolean checkLocalStatus(boolean needLog) {
        // 不需要发给本级的布控，本级不处理
        if (!isToLocal()) {
            // This check comes first, so a disposition not sent to the local level is rejected
            // before any status or date is read.
            if (needLog) log.info("  {} | not to local", disposition.getDispositionID());
            return false;
        }
        return checkStatus(needLog);
    }

    boolean checkStatus(boolean needLog) {
        // 已经删除了
        if (removed) {
            // Unlike the other cases, this log line is written whatever needLog is.
            log.info("  {} | has removed", disposition.getDispositionID());
            return false;
        }
        // 已经不在布控了
        if (!disposition.status().isRunning()) {
            if (needLog) log.info("  {} | not running", disposition.getDispositionID());
            return false;
        }
        // 尚未开始布控
        LocalDateTime now = LocalDateTime.now();
        // Checks run from cheapest to dearest: removed flag, running status, then the begin and
        // end times compared against the current time.
        if (disposition.getBeginTime().isAfter(now)) {
            if (needLog) log.info("  {} | not start", disposition.getDispositionID());
            return false;
        }
        // 已经布控过了
        if (disposition.getEndTime().isBefore(now)) {
            // 缓存中的数据这时标记过期，下一次检测就不用比较日期了
            disposition.setDispositionStatus(DispositionStatus.STOP.getCode());
            if (needLog) log.info("  {} | has stopped", disposition.getDispositionID());
            return false;
        }
        return true;
    }

    /**
     * Uses the same window test as checkStatus but against the item's trigger time instead of now.
     * If the disposition has no periods, any time inside the window passes. Otherwise at least one
     * period must match that time.
     */
    public boolean checkTriggerTime(LocalDateTime triggerTime, boolean needLog) {
        // 尚未开始布控
        if (disposition.getBeginTime().isAfter(triggerTime)) {
            if (needLog) log.info("  {} | triggerTime {} not start", disposition.getDispositionID(), triggerTime);
            return false;
        }
        // 已经布控过了
        if (disposition.getEndTime().isBefore(triggerTime)) {
            // 缓存中的数据这时标记过期，下一次检测就不用比较日期了
            disposition.setDispositionStatus(DispositionStatus.STOP.getCode());
            if (needLog) log.info("  {} | triggerTime {} has stopped", disposition.getDispositionID(), triggerTime);
            return false;
        }

        // 检查Periods
        if (CollectionUtils.isEmpty(disposition.getPeriods())) return true;

        for (PeriodVO period : disposition.getPeriods()) {
            if (period.match(triggerTime)) return true;
        }
        if (needLog) log.info("  {} | triggerTime {} not in Periods", disposition.getDispositionID(), triggerTime);
        return false;
    }

    public boolean checkSimilar(LocalDateTime triggerTime, double similar, boolean needLog) {
        // Frequency, stranger and duration dispositions ignore the item's score. It is forced to
        // 1000, so they pass any threshold up to 1000.
        if (disposition.getType() == DispositionType.Freq.getCode() || disposition.getType() == DispositionType.Stranger.getCode() || disposition.getType() == DispositionType.Duration.getCode()) {
            similar = 1000;
        }
        // 检查PeriodSimilars
        if (CollectionUtils.isEmpty(disposition.getPeriodSimilars())) {
            // Without period thresholds, the single disposition threshold applies. For example, a
            // score of 85 against a threshold of 90 fails.
            if (similar < disposition.getSimilar()) {
                if (needLog)
                    log.info("  {} | similar {} < {}", disposition.getDispositionID(), similar, disposition.getSimilar());
                return false;
            }
        } else {
            // Periods are tried in list order and the first decisive one wins: NO rejects and YES
            // accepts. Any other result moves on, and if none decides, the disposition threshold
            // is checked below.
            for (PeriodSimilarVO period : disposition.getPeriodSimilars()) {
                Bool3 match = period.match(triggerTime, similar);
                if (match == Bool3.NO) {
                    if (needLog)
                        log.info("  {} | similar {} < {} {} between {} and {}", disposition.getDispositionID(), similar, period.getSimilar(), triggerTime, period.startTime(), period.endTime());
                    return false;
                } else if (match == Bool3.YES) {
                    return true;
                }
            }
            if (similar < disposition.getSimilar()) {
                if (needLog)
                    log.info("  {} | similar {} < {}", disposition.getDispositionID(), similar, disposition.getSimilar());
                return false;
            }
        }
        return true;
    }

    /**
     * 布控是否需要从缓存中去掉
     *  1. 已经不在布控了
     *  2. 已经布控过了
     */
    public static boolean hasEnding(DispositionVO disposition) {
        // 已经不在布控了
        if (!disposition.status().isRunning()) {
            return true;
        }
        // 尚未开始布控
        LocalDateTime now = LocalDateTime.now();
        // A disposition that has not started yet is kept in the cache; only a stopped one, or one
        // past its end time, is reported as ending, and the latter is also set to STOP.
        if (disposition.getBeginTime().isAfter(now)) {
            return false;
        }
        // 已经布控过了
        if (disposition.getEndTime().isBefore(now)) {
            // 缓存中的数据这时标记过期，下一次检测就不用比较日期了
            disposition.setDispositionStatus(DispositionStatus.STOP.getCode());
            return true;
        }
        return false;
    }

    /**
     * Keyword items match only keyword-category dispositions, and the keyword is checked against
     * the parsed condition alone. Time, similarity and status are not checked here.
     */
    public boolean checkItem(DispositionKeyWordItem item) {
        if (item == null) return false;

        if (disposition.category() != DispositionCategory.KEYWORD) {
            return false;
        }
        return feature.checkKeyword(item.getKeyword());
    }


    public boolean checkItem(DispositionItem item, boolean needLog) {
        if (item == null) return false;
        
        if (disposition.category() != item.dispositionCategory()) {
            if (needLog) log.info("  {} | category {} != {}", disposition.getDispositionID(), disposition.category(), item.dispositionCategory());
            return false;
        }
        // The subtype is compared only when the disposition has a positive type code and its
        // category asks for subtype checks.
        if (disposition.getType() > 0 && disposition.category().isCheckSubType()) {
            // 该次抓拍数据中的布控类型
            DispositionType itemType = item.dispositionType();
            // 该布控是否为该类型
            if (!isDispositionType(itemType)) {
                if (needLog) log.info("  {} | dispositionType {} != {}", disposition.getDispositionID(), disposition.getType(), itemType);
                return false;
            }
        }

        // Both checks use the item's trigger time, so an item captured inside the disposition
        // window passes even if it is processed after the end time.
        if (!checkTriggerTime(item.triggerTime(), needLog)) return false;
        if (!checkSimilar(item.triggerTime(), item.similar(), needLog)) return false;

        if (feature != null && !feature.isEmpty()) {
            boolean re = feature.checkVO(item);
            if (!re) {
                if (needLog) log.info("  {} | feature {} not match", disposition.getDispositionID(), disposition.getTargetFeature());
                return re;
            }
        }
        // The item makes the last decision with this disposition. An alert is logged whatever
        // needLog is.
        boolean re = item.checkLocalDisposition(this, needLog);
        if (!re) {
            if (needLog) log.info("  {} | no feature and checkLocalDisposition = false ", disposition.getDispositionID());
        } else {
            log.info("  {} !!! alert {} {}", disposition.getDispositionID(), item.notificationObjectID(), disposition.category());
        }
        return re;
    }


    public static boolean isByTollgate(DispositionVO disposition) {
        // A dispositionRange of 1 means the disposition is matched by tollgate.
        return disposition.getDispositionRange() == 1;
    }

    public void remove() {
        removed = true;
    }
}
