/*
 * Shows a doctor's availability flag and a list of DoctorWorkingDayDTO days.
 */
package com.fenmetor.livia.contract;

import com.fenmetor.livia.model.dto.DoctorWorkingDayDTO;

import java.util.List;

public interface DoctorScheduleView extends BaseView {
    void setDoctorAvailable(boolean available);
    void showWorkingDays(List<DoctorWorkingDayDTO> workingDays);
}
