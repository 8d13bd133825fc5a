/*
 * Shows FAQ questions in a paged list built on the base list fragment. initPagination sets up
 * mRecyclerView and creates the FaqAdapter that getAdapter and showQuestions use. FaqPresenter is
 * injected in onCreate and attached in onViewCreated, and each page it delivers through
 * showQuestions is appended to the adapter. newInstance reuses a fragment found under the class's
 * simple-name tag and creates one otherwise.
 */
package com.fenmetor.livia.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;

import javax.inject.Inject;

import butterknife.ButterKnife;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.BaseApplication;
import com.fenmetor.livia.contract.QuestionsView;
import com.fenmetor.livia.presenter.FaqPresenter;
import com.fenmetor.livia.presenter.abstracts.BaseLoadMorePresenter;
import com.fenmetor.livia.presenter.model.Question;
import com.fenmetor.livia.view.adapter.BaseRecyclerAdapter;
import com.fenmetor.livia.view.adapter.FaqAdapter;
import com.fenmetor.livia.view.fragment.abstracts.BaseFragment;
import com.fenmetor.livia.view.fragment.abstracts.BaseListWistWithPaginationFragment;
import com.fenmetor.livia.view.widgets.helpers.DividerItemDecoration;

import java.util.List;

public class FaqFragment extends BaseListWistWithPaginationFragment implements QuestionsView {

    private FaqAdapter adapter;

    @Inject
    FaqPresenter mPresenter;

    public static BaseFragment newInstance(FragmentManager fm) {

        // The cast assumes that whatever is registered under this tag is a BaseFragment; no
        // arguments are needed.
        BaseFragment fragment = (BaseFragment) fm.findFragmentByTag(FaqFragment.class.getSimpleName());

        if (fragment == null) {

            fragment = new FaqFragment();
        }

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseApplication.getAppComponent().inject(this);
    }


    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);

        ButterKnife.bind(this, view);

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is attached after super.onViewCreated. Results arrive in showQuestions,
        // which needs the adapter from initPagination.
        mPresenter.setView(this);
    }

    @Override
    protected BaseRecyclerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void showQuestions(List<Question> questions) {
        // Appends rather than replaces, so each loaded page adds to the ones already shown;
        // adapter is null until initPagination runs.
        adapter.addItems(questions);
    }

    @Override
    protected BaseLoadMorePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    protected void initPagination() {
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new DividerItemDecoration(
                ContextCompat.getDrawable(getContext(), R.drawable.divider_vertical_light)));
        // Fixed size lets RecyclerView skip re-measuring itself when items change, because its
        // size does not depend on the content.
        mRecyclerView.setHasFixedSize(true);
        adapter = new FaqAdapter();
        // Assigned to the field before being set on the list, so getAdapter returns the same
        // instance the list uses.
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public String getScreenName() {
        return "faq";
    }

    @Override
    public String getBackStackName() {
        return FaqFragment.class.getSimpleName();
    }

    @Override
    public int getTitleResId() {
        return R.string.fragment_faq_title;
    }
}
