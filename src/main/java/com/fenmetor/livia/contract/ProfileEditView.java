/*
 * Builds on StatisticsView with an online or offline state, a drug index, and a profile update
 * passed as photo, names, email and gender strings.
 */
package com.fenmetor.livia.contract;

public interface ProfileEditView extends StatisticsView {

    void showOffline();

    void updateProfile(String photo, String firstName, String lastName, String email, String gender);

    void showDrugIndex();

    void showOnline();
}
