/*
 * A rectangle given as x and y position, width and height in int fields, each 0 until set.
 */
package com.dranonix.nw.video.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class ColorAreaVO implements Serializable {

    private static final long serialVersionUID = -1166773895771293223L;

    private int AreaPosX;
    private int AreaPosY;
    private int AreaWidth;
    private int AreaHeight;
}
