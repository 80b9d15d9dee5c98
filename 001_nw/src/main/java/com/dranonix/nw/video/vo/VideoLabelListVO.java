/*
 * Wraps a list of view labels so generic ListVO code can read or replace it, identify each item by
 * its view-label ID, and learn the list's field name and item class.
 */
package com.dranonix.nw.video.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import com.dranonix.nw.type.ListVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class VideoLabelListVO extends ListVO<VideoLabelVO> implements Serializable {

    @TempTypes(VideoLabelVO.class)
    private List<VideoLabelVO> VideoLabelObject; // 视图标签列表

    public VideoLabelListVO(VideoLabelVO... item) {
        // A call with no arguments yields an empty list.
        this.VideoLabelObject = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<VideoLabelVO> getList() {
        return VideoLabelObject;
    }

    @Override
    public void setList(List<VideoLabelVO> list) {
        this.VideoLabelObject = list;
    }

    @Override
    public String getItemID(VideoLabelVO videoLabelVO) {
        return videoLabelVO.getVideoLabelID();
    }

    @Override
    public String listFieldName() {
        // This string equals the list field's own name, so it has to be updated if that field is
        // renamed.
        return "VideoLabelObject";
    }

    @Override
    public Class<VideoLabelVO> itemClass() {
        return VideoLabelVO.class;
    }
}
