/*
 * Wraps a list of video slices as a ListVO under the field name VideoSlice. Each slice is
 * identified by the video ID taken from its nested info record, and a varargs constructor builds
 * the list from the slices it is given.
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

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VideoSliceListVO extends ListVO<VideoSliceVO> implements Serializable {

    private static final long serialVersionUID = -5114869569307109730L;

    @TempTypes(VideoSliceVO.class)
    private List<VideoSliceVO> VideoSlice;

    public VideoSliceListVO(VideoSliceVO ... item) {
        // Copies the arguments into a new list: no arguments give an empty list, while a null
        // array throws.
        this.VideoSlice = Arrays.stream(item).collect(Collectors.toList());
    }

    @Override
    public List<VideoSliceVO> getList() {
        return VideoSlice;
    }

    @Override
    public void setList(List<VideoSliceVO> list) {
        this.VideoSlice = list;
    }

    @Override
    public String getItemID(VideoSliceVO item) {
        // Throws NullPointerException when the slice has no info record.
        return item.getVideoSliceInfo().getVideoID();
    }

    @Override
    public String listFieldName() {
        return "VideoSlice";
    }

    @Override
    public Class<VideoSliceVO> itemClass() {
        return VideoSliceVO.class;
    }
}
