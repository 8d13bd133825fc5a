/*
 * Base Fragment that logs one Logger info line, tagged with the lifecycle event name, before
 * passing each overridden callback to the framework Fragment. onResume also records a
 * screen-opened analytics event using the subclass's getScreenName. When the host activity is a
 * ToolbarActivity, onResume asks it to refresh its start-call visibility before the superclass
 * resume runs. Subclasses must supply getScreenName.
 */
package com.fenmetor.livia.view.fragment.abstracts;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenmetor.livia.utils.AnalyticsUtils;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.activity.abstracts.ToolbarActivity;

public abstract class LifecycleLoggingFragment extends Fragment {

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    Logger.infoObject(this, "ON_ACTIVITY_CREATED");
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onAttach(Context context) {
    Logger.infoObject(this, "ON_ATTACH");
    super.onAttach(context);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    Logger.infoObject(this, "ON_CREATE");
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    Logger.infoObject(this, "ON_DESTROY");
    super.onDestroy();
  }

  @Override
  public void onDestroyView() {
    Logger.infoObject(this, "ON_DESTROY_VIEW");
    super.onDestroyView();
  }

  @Override
  public void onPause() {
    Logger.infoObject(this, "ON_PAUSE");
    super.onPause();
  }

  @Override
  public void onResume() {
    Logger.infoObject(this, "ON_RESUME");
    {
      // Both steps run before super.onResume(). instanceof is false for a null activity, so the
      // cast is reached only for a ToolbarActivity.
      AnalyticsUtils.logScreenOpened(getActivity(), getScreenName(), this);
      if (getActivity() instanceof ToolbarActivity) {
        ((ToolbarActivity) getActivity()).updateStartCallVisibility();
      }
    }
    super.onResume();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    Logger.infoObject(this, "ON_SAVE_INSTANCE_STATE");
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    Logger.infoObject(this, "ON_START");
    super.onStart();
  }

  @Override
  public void onStop() {
    Logger.infoObject(this, "ON_STOP");
    super.onStop();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    Logger.infoObject(this, "ON_VIEW_CREATED");
    super.onViewCreated(view, savedInstanceState);
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    Logger.infoObject(this, "ON_VIEW_STATE_RESTORED");
    super.onViewStateRestored(savedInstanceState);
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    // The new visibility value is logged so visibility changes appear alongside the lifecycle
    // events.
    Logger.infoObject(this, "IS_VISIBLE_TO_USER - " + isVisibleToUser);
    super.setUserVisibleHint(isVisibleToUser);
  }

  /**
   * This name is passed to AnalyticsUtils.logScreenOpened on every resume.
   */
  public abstract String getScreenName();
}
