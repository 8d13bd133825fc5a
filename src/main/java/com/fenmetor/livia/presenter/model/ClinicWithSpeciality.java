/*
 * Tracks, for one entry at a given position, a chosen clinic and an editable list of doctor
 * specialities, where a single null entry stands for a slot not yet filled. The constructor seeds
 * that null slot, addSpeciality replaces it with the first real entry, and removeSpeciality puts
 * it back when the list empties. checkAllSpecialitiesIds reports whether every slot holds a value,
 * and getSpecIds collects the ids of the filled ones.
 */
package com.fenmetor.livia.presenter.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ClinicWithSpeciality implements Serializable {

    private static final long serialVersionUID = 0L;
    private ClinicSmall clinicSmall;
    /**
     * Public as well as settable, so it can be changed without going through setPosition.
     */
    public int position = 0;
    private List<DoctorSpeciality> doctorSpecialities = new ArrayList<>();

    public ClinicWithSpeciality(int position) {
        this.position = position;
        // Seeds the list with one null slot, so a new object starts as [null].
        addSpeciality(null);
    }


    public ClinicSmall getClinicSmall() {
        return clinicSmall;
    }

    public List<DoctorSpeciality> getDoctorSpecialities() {
        return doctorSpecialities;
    }

    public int getPosition() {
        return position;
    }


    public void setClinicSmall(ClinicSmall clinicSmall) {
        this.clinicSmall = clinicSmall;
    }

    public void setDoctorSpecialities(List<DoctorSpeciality> doctorSpecialities) {
        this.doctorSpecialities = doctorSpecialities;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Replaces a leading null slot before appending: [null] plus A gives [A], then adding B gives
     * [A, B]. Only index 0 is checked, so adding null to [A] gives [A, null]. Does nothing when
     * the list was set to null.
     */
    public void addSpeciality(DoctorSpeciality speciality) {
        if (doctorSpecialities != null) {
            if (doctorSpecialities.size() > 0 && doctorSpecialities.get(0) == null)
                doctorSpecialities.remove(0);
            doctorSpecialities.add(speciality);
        }
    }

    /**
     * Removes the first element equal to speciality, then restores the [null] slot if nothing is
     * left. Passing null removes nothing and only refills an empty list.
     */
    public void removeSpeciality(DoctorSpeciality speciality) {
        if (doctorSpecialities != null) {
            if (speciality != null)
                doctorSpecialities.remove(speciality);
            if (doctorSpecialities.size() == 0)
                addSpeciality(null);
        }
    }

    /**
     * Removes by index without refilling, so removing the last entry leaves an empty list; an
     * index outside the list throws IndexOutOfBoundsException.
     */
    public void removeSpecialityByPosition(int position) {
        if (doctorSpecialities != null) {
            doctorSpecialities.remove(position);
        }
    }

    /**
     * Skips null slots, so [null] yields an empty list. It reads doctorSpecialities without a null
     * check, so it needs a non-null list.
     */
    public List<Long> getSpecIds() {
        List<Long> ids = new ArrayList<>();
        for (int i = 0; i < doctorSpecialities.size(); i++) {
            if (doctorSpecialities.get(i) != null)
                ids.add(doctorSpecialities.get(i).id());
        }
        return ids;
    }

    /**
     * Returns true only for a non-empty list with no nulls: [A, B] gives true, while [null], [A,
     * null], an empty list and a null list give false.
     */
    public boolean checkAllSpecialitiesIds() {
        boolean isAllSpecialitiesIdsSet = false;
        if (doctorSpecialities != null && doctorSpecialities.size() > 0) {
            for (int i = 0; i < doctorSpecialities.size(); i++) {
                if (doctorSpecialities.get(i) == null) {
                    isAllSpecialitiesIdsSet = false;
                    return isAllSpecialitiesIdsSet;
                }
                isAllSpecialitiesIdsSet = true;
            }
        }
        return isAllSpecialitiesIdsSet;
    }
}
