/*
 * Wraps a list of VIIDServerVO records, with the element class also given through @TempTypes.
 */
package com.dranonix.nw.sys.vo;

import com.dranonix.nw.common.annotation.TempTypes;

import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class VIIDServerListVO implements Serializable {

	@TempTypes(VIIDServerVO.class)
	private List<VIIDServerVO> VIIDServerObject;
}
