/*
 * Formats seconds as zero-padded minutes and seconds, so 125 gives 2 and 5, written 02:05; null
 * input returns null.
 */
package com.fenmetor.livia.utils;

public class TimeFormatter {

    public static String formatDuration(Integer durationSec) {
        if(durationSec != null){
            String duration = "";
            duration += String.format("%02d", durationSec / 60);
            duration += ":";
            duration += String.format("%02d", durationSec % 60 );
            return duration;
        }
        return null;
    }
}
