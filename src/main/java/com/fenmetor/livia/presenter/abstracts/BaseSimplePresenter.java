/*
 * Abstract OrderDetailsPresenter subclass that declares no members of its own.
 */
package com.fenmetor.livia.presenter.abstracts;

public abstract class BaseSimplePresenter extends OrderDetailsPresenter {
}
