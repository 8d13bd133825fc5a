/*
 * Holds the fixed type code, 3, that the status enums branch on.
 */
package com.fenmetor.livia;

public final class AppConfig {

    public static final Integer currentType = 3;
}
