/*
 * Lists missed calls in a RecyclerView and shows a message view only while the list is empty.
 * onCreate creates the presenter. onViewCreated attaches this fragment as the presenter's view,
 * builds the adapter, and asks the presenter for the calls; they come back through
 * showMissedCalls, which replaces the adapter's contents. Tapping a call saves it through the
 * presenter with the value 2, then opens the appointment editor fragment for that call's id.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.MissedCallsView;
import com.fenmetor.livia.presenter.MissedCallsPresenter;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.presenter.model.DoctorEvent;
import com.fenmetor.livia.presenter.model.MissedCallModel;
import com.fenmetor.livia.view.adapter.MissedCallAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;

import java.util.List;

public class MissedCallFragment extends BaseFragment implements MissedCallsView {
    @BindView(R.id.rv_items)
    RecyclerView rvItems;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    MissedCallsPresenter mPresenter;
    private MissedCallAdapter adapter;


    /**
     * This reads the adapter, so it is only valid after setupRecyclerView has run; before that,
     * adapter is null.
     */
    private void updateEmptyView() {
        if(adapter.getItems().size()>0) {
            tvMessage.setVisibility(View.GONE);
        } else {
           tvMessage.setVisibility(View.VISIBLE);
        }
    }

     /**
      * The click is recorded first, and the list and empty view are refreshed from the adapter's
      * current items. The editor then gets a DoctorEvent that carries only the call's id, with 0
      * as the final argument.
      */
     private void onMissedCallClicked(MissedCallModel missedCall,int id) {

       mPresenter.saveMissedCall(missedCall,2);
      adapter.notifyDataSetChanged();
     updateEmptyView();
        replaceFragment(ShowToEditDoctorEventTypeAppointmentFragment.newInstance(getFragmentManager(),
                DoctorEvent.builder()
                        .setId(missedCall.getId()).build(),0
                ),true,false);
    }

   @Override
   protected void onViewInflated(View rootView) {
        super.onViewInflated(rootView);
        ButterKnife.bind(this, rootView);

    }

    @Override
    protected Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void showMissedCalls(List<MissedCallModel> missedCalls) {
        // Clearing before adding replaces the list rather than appending to it, so repeated calls
        // give no duplicates. An empty input makes the message visible.
        adapter.clearAll();
        adapter.addItems(missedCalls);
        updateEmptyView();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependency injection runs first; mPresenter is then created directly with new.
        BaseApplication.getAppComponent().inject(this);
        mPresenter = new MissedCallsPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showActionBarShadow();
        showHomeButton();
        setActionBarColor(R.color.color_primary);
        // The view is attached and the adapter built before showMissedCalls is called, so a result
        // that arrives at once has both a view and an adapter to fill.
        mPresenter.setView(this);
        setupRecyclerView();
        mPresenter.showMissedCalls();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_missed_call;
    }
    private void setupRecyclerView() {
        rvItems.setLayoutManager(new LinearLayoutManager(getContext()));
       // The adapter's click callback receives the model and an int, which match the parameters of
       // onMissedCallClicked.
       adapter = new MissedCallAdapter(this::onMissedCallClicked);
      rvItems.setAdapter(adapter);
    }
    @Override
    public String getBackStackName() {
        return MissedCallFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.missed_calls;
    }

    @Override
    public String getScreenName() {
        return "info";
    }


}
