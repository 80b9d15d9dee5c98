/*
 * Wraps a list of video slice info records as a ListVO. The list is exposed under the field name
 * VideoSliceInfoObject, and each item is identified by its video ID.
 */
package com.dranonix.nw.video.vo;

import com.dranonix.nw.type.ListVO;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;
import java.util.List;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class VideoSliceInfoListVO extends ListVO<VideoSliceInfoVO> implements Serializable {

    private static final long serialVersionUID = 8056829064618945228L;

    private List<VideoSliceInfoVO> VideoSliceInfoObject;

    @Override
    public List<VideoSliceInfoVO> getList() {
        return VideoSliceInfoObject;
    }

    @Override
    public void setList(List<VideoSliceInfoVO> list) {
        this.VideoSliceInfoObject = list;
    }

    @Override
    public String getItemID(VideoSliceInfoVO item) {
        // Items are keyed by video ID, so records with the same video ID get the same ID, and a
        // null item throws NullPointerException.
        return item.getVideoID();
    }

    @Override
    public String listFieldName() {
        // Must stay equal to the name of the field that holds the list.
        return "VideoSliceInfoObject";
    }

    @Override
    public Class<VideoSliceInfoVO> itemClass() {
        return VideoSliceInfoVO.class;
    }
}
