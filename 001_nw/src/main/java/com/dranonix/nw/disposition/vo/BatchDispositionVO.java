/*
 * Serializable holder that pairs a RestMethod with a disposition ID and a DispositionVO; Lombok
 * generates its accessors, equals and hashCode.
 */
package com.dranonix.nw.disposition.vo;

import com.dranonix.nw.client.rest.RestMethod;
import lombok.Data;

import java.io.Serializable;

@Data
public class BatchDispositionVO implements Serializable {
	private static final long serialVersionUID = -2791424119808984179L;
	private RestMethod method;
	private String dispositionID;
	private DispositionVO disposition;
}
