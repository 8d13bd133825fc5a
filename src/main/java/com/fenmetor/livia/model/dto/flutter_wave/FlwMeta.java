/*
 * Empty holder with only a no-argument constructor, so any object parsed into it keeps no data.
 */
package com.fenmetor.livia.model.dto.flutter_wave;

public class FlwMeta {

    public FlwMeta() {
    }
}
