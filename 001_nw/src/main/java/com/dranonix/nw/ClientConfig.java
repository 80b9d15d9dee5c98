/*
 * Empty public class with no fields, methods or annotations.
 */
package com.dranonix.nw;

public class ClientConfig {
}
