/*
 * Holds a list of VideoLabelAllContentVO items; with only the implicit no-argument constructor,
 * the list starts out null.
 */
package com.dranonix.nw.video.vo;

import com.dranonix.nw.common.annotation.TempTypes;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class VideoLabelAllContentListVO implements Serializable {

    private static final long serialVersionUID = 8904286345096873338L;

    @TempTypes(VideoLabelAllContentVO.class)
    private List<VideoLabelAllContentVO> VideoLabelAllContentObject;
}
