/*
 * Three animation choices with no data attached: fade, right-to-left, or none.
 */
package com.fenmetor.livia.constants;

public enum FrAnimation {
    FADE,
    RIGHT_TO_LEFT,
    NONE
}
