/*
 * One target's position, size, status and speed values as plain ints, with no range checks.
 */
package com.dranonix.nw.video.vo;

import lombok.Data;

import java.io.Serializable;

@Data
public class TargetVO implements Serializable {

    private static final long serialVersionUID = -315049643062861260L;

    private int PosX;
    private int PosY;
    private int Width;
    private int Height;
    private int Status;
    private int SpeedVal;
    private int SpeedRad;
}
