/*
 * Hosts LoginFragment and listens for verification SMS through the Play services SMS Retriever. A
 * receiver is registered for SMS_RETRIEVED_ACTION only after startSmsRetriever succeeds. Each
 * received message goes to the first fragment that implements ResultListener. The receiver is
 * unregistered in onDestroy, and onActivityResult is forwarded to the fragment in the container.
 */
package com.fenmetor.livia.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.antalika.pharmacy.R;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;
import com.fenmetor.livia.contract.ResultListener;
import com.fenmetor.livia.utils.SMSBroadcastReceiver;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.activity.abstracts.DoubleBackExitActivity;
import com.fenmetor.livia.view.fragment.login.LoginFragment;

import java.util.List;

public class LoginActivity extends DoubleBackExitActivity {

  private SMSBroadcastReceiver smsReceiver;

  @Override
  protected int getContainerId() {
    return R.id.container;
  }

  @Override
  protected boolean shouldSkipBackPress() {
    return false;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_login;
  }

  /**
   * A null activity does nothing. With removeCurrent the caller is finished after the start, so it
   * leaves the back stack.
   */
  public static void launch(final Activity activity, final boolean removeCurrent) {
    if(activity != null) {
      final Intent intent = new Intent(activity, LoginActivity.class);
      intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
      activity.startActivity(intent);
      if(removeCurrent) {
        activity.finish();
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if(savedInstanceState == null) {
      // findOrCreate reuses a LoginFragment already in the manager, and it is added only on first
      // creation so recreation does not duplicate it.
      final LoginFragment fragment = (LoginFragment) LoginFragment.findOrCreate(getSupportFragmentManager());
      showFragmentSimple(fragment, false, true);
    }
    // Called on every creation, including after recreation, so the retriever is restarted each
    // time.
    requestSmsCode();
  }

  @Override
  protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the fragment currently in the container receives the forwarded result.
    final Fragment fragment = getSupportFragmentManager().findFragmentById(getContainerId());
    if(fragment != null) {
      fragment.onActivityResult(requestCode, resultCode, data);
    }
  }

  private void requestSmsCode() {
    final SmsRetrieverClient client = SmsRetriever.getClient(LoginActivity.this);
    final Task<Void> task = client.startSmsRetriever();

    // The receiver is registered only in the success callback; on failure it is just logged and
    // smsReceiver stays null.
    task.addOnSuccessListener(this::registerSmsReceiver);
    task.addOnFailureListener(exception -> Logger.infoTag("SMS", "failure listener"));
  }

  private void registerSmsReceiver(Void aVoid) {
    Logger.infoTag("SMS", "success listener");
    smsReceiver = new SMSBroadcastReceiver(new SMSBroadcastReceiver.SmsListener() {
      @Override
      public void onSmsReceived(final String message) {
        final List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // Delivery stops at the first ResultListener in the manager's fragment order, so at most
        // one fragment gets each message.
        for(final Fragment fragment : fragmentList) {
          if(fragment instanceof ResultListener) {
            ((ResultListener) fragment).onResult(message);
            break;
          }
        }
      }

      @Override
      public void onSmsFailed() {

      }
    });
    final IntentFilter intentFilter =
      new IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION);

    registerReceiver(smsReceiver, intentFilter);
  }

  /**
   * Safe to call when registration never happened, because of the null check, but smsReceiver is
   * not cleared afterwards.
   */
  public void unregisterSmsReceiver() {
    if(smsReceiver != null) {
      unregisterReceiver(smsReceiver);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unregistering here pairs with the registration made in the success callback.
    unregisterSmsReceiver();
  }
}
