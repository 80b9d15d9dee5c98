/*
 * Wraps a list of FileVO items as a ListVO, keeping them in a field named File. The getList and
 * setList overrides read and replace that same field, and listFieldName reports the same name as
 * text. Each item is identified by the file ID inside its FileInfo.
 */
package com.dranonix.nw.file.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class FileListVO extends ListVO<FileVO> implements Serializable {
    private static final long serialVersionUID = -1405025235761780462L;

    @TempTypes(FileVO.class)
    private List<FileVO> File;

    /**
     * The items are collected into a new list, so later changes to the passed array do not reach
     * it.
     */
    public FileListVO(FileVO... item) {
        File = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<FileVO> getList() {
        return File;
    }

    @Override
    public void setList(List<FileVO> list) {
        File = list;
    }

    @Override
    public String getItemID(FileVO fileVO) {
        // Fails with a NullPointerException when the item has no FileInfo.
        return fileVO.getFileInfo().getFileID();
    }

    @Override
    public String listFieldName() {
        return "File";
    }

    @Override
    public Class<FileVO> itemClass() {
        return FileVO.class;
    }
}
