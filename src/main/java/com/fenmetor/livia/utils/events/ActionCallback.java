/*
 * Declares two callbacks an implementer receives, one per action.
 */
package com.fenmetor.livia.utils.events;

public interface ActionCallback {

    void onFirstAction();

    void onSecondAction();
}
