/*
 * Wraps the server's "list" array of working days, which Gson fills as WorkingDayDTO entries.
 */
package com.fenmetor.livia.model.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkingHoursListDTO extends BaseDTO {
    @SerializedName("list")
    private List<WorkingDayDTO> workingDaysList;

    public WorkingHoursListDTO() {
    }


}
