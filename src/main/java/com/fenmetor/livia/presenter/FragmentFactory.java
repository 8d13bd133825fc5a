/*
 * Static helpers that build detail fragments for a customer or a clinic. They return null when the
 * needed inputs are missing. The doctor-event and stub builders return null in every case.
 */
package com.fenmetor.livia.presenter;

import androidx.fragment.app.FragmentManager;

import com.fenmetor.livia.model.dto.DoctorEventHelperDTO;
import com.fenmetor.livia.model.help.RoutePreviewDTO;
import com.fenmetor.livia.presenter.model.ClinicSmall;
import com.fenmetor.livia.presenter.model.Customer;
import com.fenmetor.livia.presenter.model.CustomerInsurance;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.clinic.ClinicInfoFragment;
import com.fenmetor.livia.view.fragment.customer.CustomerInfoFragment;

public class FragmentFactory {

    /**
     * Returns null for all arguments.
     */
    public static BaseFragment createDoctorEventFragment(FragmentManager fragmentManager, DoctorEventHelperDTO dto, boolean needToGetAvatar,
                                                         boolean isUpdate, boolean isCreateOnly, CustomerInsurance insurance,
                                                         String doctorBarCode, String doctorQrCode){
        return null;
    }

    /**
     * Returns null when fragmentManager is null. Otherwise it passes the customer, list id and
     * preview through, with 0L as the last argument.
     */
    public static BaseFragment createCustomerFragment(FragmentManager fragmentManager, Customer customer, Long listId, RoutePreviewDTO previewDTO){
        BaseFragment fragment = null;
        if(fragmentManager!=null){
            fragment = CustomerInfoFragment.newInstance(fragmentManager, customer, listId, previewDTO, 0L);
        }
        return fragment;
    }

    /**
     * Needs a non-null manager, a clinic and the clinic's editable type, or it returns null.
     * listId, dueDate and routePreviewDTO are not forwarded; the clinic goes with fixed null,
     * false and empty-string arguments.
     */
    public static BaseFragment createClinicFragment(FragmentManager fragmentManager, ClinicSmall clinic, Long listId, Long dueDate, Object routePreviewDTO){
        BaseFragment fragment = null;
        if(fragmentManager!=null && clinic!=null && clinic.clinicEditableType()!=null){
            fragment = ClinicInfoFragment.newInstance(fragmentManager, clinic, null, false, false,
                    false, false, "", "");
        }
        return fragment;
    }

    /**
     * Returns null for all arguments.
     */
    public static BaseFragment createStubFragment(FragmentManager fragmentManager, String activityTagFrom){
        return null;
    }

}
