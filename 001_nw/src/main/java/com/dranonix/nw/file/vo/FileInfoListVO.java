/*
 * Wraps a list of FileInfoVO for ListVO. getList and setList use the FileObject field, items are
 * keyed by FileID, and listFieldName returns the field's own name.
 */
package com.dranonix.nw.file.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class FileInfoListVO extends ListVO<FileInfoVO> implements Serializable {
    public List<FileInfoVO> getList() {
        return FileObject;
    }

    public void setList(List<FileInfoVO> list) {
        this.FileObject = list;
    }

    public String getItemID(FileInfoVO item) {
        return item.getFileID();
    }

    public String listFieldName() {
        // Must stay equal to the name of the FileObject field below.
        return "FileObject";
    }

    public Class<FileInfoVO> itemClass() {
        return FileInfoVO.class;
    }

    @TempTypes(FileInfoVO.class)
    private List<FileInfoVO> FileObject;
}
