/*
 * Base dialog fragment that writes a Logger info entry for each lifecycle callback it overrides,
 * tagged with the fragment instance and an event label, and then passes control to the
 * DialogFragment behaviour unchanged. Subclasses get this trace without logging of their own. Each
 * override logs before calling super, so an entry marks the start of a callback, not its end, and
 * an entry still appears when the base behaviour throws.
 */
package com.fenmetor.livia.view.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.fenmetor.livia.utils.Logger;

public abstract class LoggingDialogFragment extends DialogFragment
{
	@Override
	public void onActivityCreated(final Bundle savedInstanceState)
	{
		Logger.infoObject(this, "ON_ACTIVITY_CREATED");
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onAttach(final Context context)
	{
		Logger.infoObject(this, "ON_ATTACH");
		super.onAttach(context);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState)
	{
		Logger.infoObject(this, "ON_CREATE");
		super.onCreate(savedInstanceState);
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState)
	{
		Logger.infoObject(this, "ON_CREATE_DIALOG");
		// The dialog still comes from DialogFragment. A subclass that overrides this method
		// without calling super skips the ON_CREATE_DIALOG entry.
		return super.onCreateDialog(savedInstanceState);
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
			final Bundle savedInstanceState)
	{
		Logger.infoObject(this, "ON_CREATE_VIEW");
		// The view returned is the base class's, so a subclass that calls super still gets the log
		// line with no change to what it inflates.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroy()
	{
		Logger.infoObject(this, "ON_DESTROY");
		super.onDestroy();
	}

	@Override
	public void onDestroyView()
	{
		Logger.infoObject(this, "ON_DESTROY_VIEW");
		super.onDestroyView();
	}

	@Override
	public void onDismiss(final DialogInterface dialog)
	{
		Logger.infoObject(this, "ON_DISMISS");
		super.onDismiss(dialog);
	}

	@Override
	public void onPause()
	{
		Logger.infoObject(this, "ON_PAUSE");
		super.onPause();
	}

	@Override
	public void onResume()
	{
		Logger.infoObject(this, "ON_RESUME");
		super.onResume();
	}

	@Override
	public void onSaveInstanceState(final Bundle outState)
	{
		Logger.infoObject(this, "ON_SAVE_INSTANCE_STATE");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart()
	{
		Logger.infoObject(this, "ON_START");
		super.onStart();
	}

	@Override
	public void onStop()
	{
		Logger.infoObject(this, "ON_STOP");
		super.onStop();
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState)
	{
		Logger.infoObject(this, "ON_VIEW_CREATED");
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onViewStateRestored(final Bundle savedInstanceState)
	{
		Logger.infoObject(this, "ON_VIEW_STATE_RESTORED");
		super.onViewStateRestored(savedInstanceState);
	}

	@Override
	public void setUserVisibleHint(final boolean isVisibleToUser)
	{
		// The flag is appended to the label, which gives entries such as IS_VISIBLE_TO_USER - true
		// or IS_VISIBLE_TO_USER - false.
		Logger.infoObject(this, "IS_VISIBLE_TO_USER - " + isVisibleToUser);
		super.setUserVisibleHint(isVisibleToUser);
	}
}
