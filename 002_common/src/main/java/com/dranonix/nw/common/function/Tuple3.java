/*
 * Mutable triple of three independently typed values with Lombok accessors, equality and
 * constructors.
 */
package com.dranonix.nw.common.function;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class Tuple3<T1, T2, T3> {
    private T1 p1;
    private T2 p2;
    private T3 p3;
}
