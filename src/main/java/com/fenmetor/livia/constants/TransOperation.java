/*
 * Two plain constants, ADD and REPLACE, with no fields or behaviour.
 */
package com.fenmetor.livia.constants;

public enum TransOperation {
    ADD,
    REPLACE
}
