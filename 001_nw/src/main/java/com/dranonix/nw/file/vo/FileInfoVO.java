/*
 * Models a file attachment record mapped to table fileinfo.fileinfo: identifier, kind, source,
 * name, storage path, hash, format, title, security level, submitter, entry time, size and owner.
 * It is also a subscription item whose object ID is FileID and whose detail is
 * SubscribeDetail.FILE. Its date for WithYMD comes from EntryTime. equals, hashCode and toString
 * are written out by hand over every field, so Lombok's @Data does not generate its own versions
 * of them.
 */
package com.dranonix.nw.file.vo;

import com.dranonix.nw.subscribe.service.ISubscribeNotificationMaker;
import com.dranonix.nw.subscribe.vo.SubscribeDetail;
import com.dranonix.nw.subscribe.vo.SubscribeItem;
import com.dranonix.nw.subscribe.vo.SubscribeNotificationVO;
import com.dranonix.nw.type.ExtField;
import com.dranonix.nw.type.InfoObject;
import com.dranonix.nw.type.Required;
import com.dranonix.nw.type.Types;
import com.dranonix.nw.type.ViidCreate;
import com.dranonix.nw.type.WithYMD;

import java.io.Serializable;
import java.time.LocalDateTime;
import java.util.List;

import javax.persistence.Table;

import lombok.Data;

/**
 * <p>
 * 附件表
 * </p>
 */
@Data
@Table(name = "fileinfo.fileinfo")
public class FileInfoVO implements InfoObject, Serializable, SubscribeItem, WithYMD {
    /**
     * The record's identifier; notificationObjectID returns it and FileInfoListVO keys items by
     * it.
     */
    @Required
    @Types.BasicObjectIdType
    private String FileID;
    @Required
    @Types.InfoType
    private int InfoKind = 1;

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof FileInfoVO)) return false;
        final FileInfoVO other = (FileInfoVO) o;
        // Asks the other object's canEqual too, so a subclass that narrows canEqual cannot be
        // equal to a plain FileInfoVO in one direction only.
        if (!other.canEqual(this)) return false;
        final Object this$FileID = this.getFileID();
        final Object other$FileID = other.getFileID();
        if (this$FileID == null ? other$FileID != null : !this$FileID.equals(other$FileID)) return false;
        if (this.getInfoKind() != other.getInfoKind()) return false;
        // Source, SecurityLevel and FileSize are ints and compared directly.
        if (this.getSource() != other.getSource()) return false;
        final Object this$FileName = this.getFileName();
        final Object other$FileName = other.getFileName();
        if (this$FileName == null ? other$FileName != null : !this$FileName.equals(other$FileName)) return false;
        final Object this$StoragePath = this.getStoragePath();
        final Object other$StoragePath = other.getStoragePath();
        if (this$StoragePath == null ? other$StoragePath != null : !this$StoragePath.equals(other$StoragePath))
            return false;
        final Object this$FileHash = this.getFileHash();
        final Object other$FileHash = other.getFileHash();
        if (this$FileHash == null ? other$FileHash != null : !this$FileHash.equals(other$FileHash)) return false;
        final Object this$FileFormat = this.getFileFormat();
        final Object other$FileFormat = other.getFileFormat();
        if (this$FileFormat == null ? other$FileFormat != null : !this$FileFormat.equals(other$FileFormat))
            return false;
        final Object this$Title = this.getTitle();
        final Object other$Title = other.getTitle();
        if (this$Title == null ? other$Title != null : !this$Title.equals(other$Title)) return false;
        if (this.getSecurityLevel() != other.getSecurityLevel()) return false;
        final Object this$SubmiterName = this.getSubmiterName();
        final Object other$SubmiterName = other.getSubmiterName();
        if (this$SubmiterName == null ? other$SubmiterName != null : !this$SubmiterName.equals(other$SubmiterName))
            return false;
        final Object this$SubmiterOrg = this.getSubmiterOrg();
        final Object other$SubmiterOrg = other.getSubmiterOrg();
        if (this$SubmiterOrg == null ? other$SubmiterOrg != null : !this$SubmiterOrg.equals(other$SubmiterOrg))
            return false;
        final Object this$EntryTime = this.getEntryTime();
        final Object other$EntryTime = other.getEntryTime();
        if (this$EntryTime == null ? other$EntryTime != null : !this$EntryTime.equals(other$EntryTime)) return false;
        if (this.getFileSize() != other.getFileSize()) return false;
        final Object this$Owner = this.getOwner();
        final Object other$Owner = other.getOwner();
        if (this$Owner == null ? other$Owner != null : !this$Owner.equals(other$Owner)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $FileID = this.getFileID();
        result = result * PRIME + ($FileID == null ? 43 : $FileID.hashCode());
        // int fields are added as their raw value.
        result = result * PRIME + this.getInfoKind();
        result = result * PRIME + this.getSource();
        final Object $FileName = this.getFileName();
        result = result * PRIME + ($FileName == null ? 43 : $FileName.hashCode());
        final Object $StoragePath = this.getStoragePath();
        result = result * PRIME + ($StoragePath == null ? 43 : $StoragePath.hashCode());
        final Object $FileHash = this.getFileHash();
        result = result * PRIME + ($FileHash == null ? 43 : $FileHash.hashCode());
        final Object $FileFormat = this.getFileFormat();
        result = result * PRIME + ($FileFormat == null ? 43 : $FileFormat.hashCode());
        final Object $Title = this.getTitle();
        result = result * PRIME + ($Title == null ? 43 : $Title.hashCode());
        result = result * PRIME + this.getSecurityLevel();
        final Object $SubmiterName = this.getSubmiterName();
        result = result * PRIME + ($SubmiterName == null ? 43 : $SubmiterName.hashCode());
        final Object $SubmiterOrg = this.getSubmiterOrg();
        result = result * PRIME + ($SubmiterOrg == null ? 43 : $SubmiterOrg.hashCode());
        final Object $EntryTime = this.getEntryTime();
        result = result * PRIME + ($EntryTime == null ? 43 : $EntryTime.hashCode());
        result = result * PRIME + this.getFileSize();
        final Object $Owner = this.getOwner();
        result = result * PRIME + ($Owner == null ? 43 : $Owner.hashCode());
        return result;
    }

    /**
     * Lets equals reject objects that are not FileInfoVO, including when called from the other
     * side.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof FileInfoVO;
    }

    public String toString() {
        // Prints every field, in the order equals checks them.
        return "FileInfoVO(FileID=" + this.getFileID() + ", InfoKind=" + this.getInfoKind() + ", Source=" + this.getSource() + ", FileName=" + this.getFileName() + ", StoragePath=" + this.getStoragePath() + ", FileHash=" + this.getFileHash() + ", FileFormat=" + this.getFileFormat() + ", Title=" + this.getTitle() + ", SecurityLevel=" + this.getSecurityLevel() + ", SubmiterName=" + this.getSubmiterName() + ", SubmiterOrg=" + this.getSubmiterOrg() + ", EntryTime=" + this.getEntryTime() + ", FileSize=" + this.getFileSize() + ", Owner=" + this.getOwner() + ")";
    }

    @Override
    public String notificationObjectID() {
        return this.FileID;
    }

    @Override
    public SubscribeDetail detail() {
        return SubscribeDetail.FILE;
    }

    @Override
    public LocalDateTime triggerTime() {
        // Returns the current clock on each call rather than a stored time, so two calls give
        // different values.
        return LocalDateTime.now();
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid) {
        return null;
    }

    @Override
    public SubscribeNotificationVO toSubscribeNotification(ISubscribeNotificationMaker maker, String fromViid,
                                                           List<? extends SubscribeItem> items) {
        return null;
    }

    @Override
    public LocalDateTime ymd() {
        // Uses EntryTime as the record's date; this is null until EntryTime is set.
        return EntryTime;
    }

    @Required
    @Types.DataSourceType
    private int Source;

    @Required
    @Types.FileNameType
    private String FileName;

    private String StoragePath;

    @Required
    private String FileHash;

    @Required
    private String FileFormat;

    @Required
    private String Title;

    @Required(271)
    @Types.SecretLevelType
    private int SecurityLevel;

    @Required(271)
    @Types.NameType
    private String SubmiterName;

    @Required(271)
    @Types.OrgType
    private String SubmiterOrg;

    /**
     * Compared in equals and hashed like the other fields, so setting it changes both.
     */
    @ViidCreate
    @Required(Required.METHOD_PUT)
    @Types.DateTimeType
    private LocalDateTime EntryTime;

    /**
     * Plain int, compared and hashed by its raw value.
     */
    private int FileSize;

    /**
     * Included in equals, hashCode and toString like the other fields.
     */
    @ExtField
    private String Owner;

}
