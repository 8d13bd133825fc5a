/*
 * View contract for showing a list of working days and a single open or closed flag.
 */
package com.fenmetor.livia.mvp.view.clinicmap;

import com.fenmetor.livia.model.dto.WorkingDayDTO;
import com.fenmetor.livia.contract.BaseView;

import java.util.List;

public interface WorkingDayView extends BaseView {

    void showWorkingDays(List<WorkingDayDTO> workingDays);
    void showOpenState(boolean open);
}
