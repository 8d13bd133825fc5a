// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk:amazon-chime-sdk), which no
// registry serves. Member names are those the SDK documents; the stand-in carries no media.
package com.amazonaws.services.chime.sdk.meetings.realtime.datamessage;

import java.nio.charset.StandardCharsets;

/** A message received on a realtime data topic. */
public class DataMessage {
    /**
     * Holds only the topic and data, whereas the SDK's message also carries a timestamp, the
     * sender and a throttled flag.
     */
    private final String topic;
    private final byte[] data;

    public DataMessage(String topic, byte[] data) {
        this.topic = topic;
        this.data = data;
    }

    /** The message data read as UTF-8 text. */
    public String text() {
        return new String(data, StandardCharsets.UTF_8);
    }

    @Override
    public String toString() {
        return "DataMessage(topic=" + topic + ", text=" + text() + ")";
    }
}
