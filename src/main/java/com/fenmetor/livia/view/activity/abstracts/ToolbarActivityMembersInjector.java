package com.fenmetor.livia.view.activity.abstracts;

import com.fenmetor.livia.model.LiviaExtendedApiService;
import com.fenmetor.livia.model.managers.SocketConnection;
import com.fenmetor.livia.model.managers.UserSessionManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

/**
 * Static setters for ToolbarActivity's injected fields. The fields are protected or
 * package-private, so they can be written from here; making them private would break these
 * assignments.
 */
public final class ToolbarActivityMembersInjector implements MembersInjector<ToolbarActivity> {
  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.ToolbarActivity.mDataRepository")
  public static void injectMDataRepository(ToolbarActivity instance,
      LiviaExtendedApiService mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.ToolbarActivity.mSocketConnection")
  public static void injectMSocketConnection(ToolbarActivity instance,
      SocketConnection mSocketConnection) {
    instance.mSocketConnection = mSocketConnection;
  }

  @InjectedFieldSignature("com.fenmetor.livia.view.activity.abstracts.ToolbarActivity.mUserManager")
  public static void injectMUserManager(ToolbarActivity instance, UserSessionManager mUserManager) {
    instance.mUserManager = mUserManager;
  }
}
