/*
 * Gson model of one route leg. distance and duration each arrive as a Value holding display text
 * and a number, and steps hold the per-step polylines.
 */
package com.fenmetor.livia.model.google_routes.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * One leg of a route: distance in metres, duration in seconds, and its steps.
 */
public class Leg {

    @Expose
    @SerializedName("distance")
    private Value distance;

    @Expose
    @SerializedName("duration")
    private Value duration;

    /**
     * Empty by default, because Gson runs the implicit no-argument constructor. A JSON null still
     * replaces it with null.
     */
    @Expose
    @SerializedName("steps")
    private List<Step> steps = new ArrayList<>();

    public Value getDistance() {
        return distance;
    }

    public Value getDuration() {
        return duration;
    }

    public List<Step> getSteps() {
        return steps;
    }

    /**
     * Pairs a text label with a number. value is boxed, so a missing number is null rather than 0.
     */
    public static class Value {

        @Expose
        @SerializedName("text")
        private String text;

        @Expose
        @SerializedName("value")
        private Integer value;

        public String getText() {
            return text;
        }

        public Integer getValue() {
            return value;
        }
    }
}
