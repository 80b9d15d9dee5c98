/*
 * Mutable pair of two independently typed values with Lombok accessors and constructors.
 */
package com.dranonix.nw.common.function;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Tuple2<T1, T2> {
    private T1 p1;
    private T2 p2;
}
