/*
 * An unchecked exception with no members beyond those it inherits from RuntimeException.
 */
package com.dranonix.nw.common.util;

public class TodoException extends RuntimeException {

}
