/*
 * Shows a feedback dialog built on an AlertDialog whose custom content holds a smiley image and a
 * title, with one positive button that opens the history screen. The static entry point reuses a
 * fragment already registered under the class's simple name, or creates one, and shows it under
 * that same tag. Building the content starts a looping pulse on the image and a fade-in of the
 * title. Once the window is shown, the message and button fade in after it, giving a staggered
 * entrance. The pulse animator is the only state kept, and onDestroyView tears it down.
 */
package com.fenmetor.livia.view.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.antalika.pharmacy.R;
import com.fenmetor.livia.presenter.base.Presenter;
import com.fenmetor.livia.utils.Logger;
import com.fenmetor.livia.view.fragment.HistoryFragment;

public class QualityFeedbackDialog extends BaseDialogFragment {
    private ImageView smileImage;
    private AnimatorSet pulseAnimator;

    public static void showDialog(FragmentManager supportFragmentManager) {
        findOrCreate(supportFragmentManager).show(supportFragmentManager, QualityFeedbackDialog.class.getSimpleName());
    }

    /**
     * Looking up by the same tag that showDialog passes to show lets a registered instance be
     * shown again rather than adding a second one; the cast assumes whatever sits under that tag
     * is a BaseDialogFragment.
     */
    private static BaseDialogFragment findOrCreate(FragmentManager supportFragmentManager) {
        BaseDialogFragment dialog = (BaseDialogFragment)
                supportFragmentManager.findFragmentByTag(QualityFeedbackDialog.class.getSimpleName());
        return dialog == null ? new QualityFeedbackDialog() :dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle);
        builder.setMessage(R.string.fragment_quality_feedback_message);
        // The positive button carries the close label but still routes through onHistoryClicked,
        // so tapping it opens the history fragment.
        builder.setPositiveButton(R.string.button_close, this::onHistoryClicked);

        builder.setView(createContentView());

        AlertDialog dialog = builder.create();
        // The button and message views only exist once the window is shown, so their fade-in is
        // deferred to the show listener instead of being set up here.
        dialog.setOnShowListener(this::animateButtons);
        dialog.show();

        return dialog;
    }

    @Override
    protected Presenter getPresenter() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // The pulse set restarts itself from its end listener, so the listeners are removed before
        // cancel; cancel also fires onAnimationEnd, which would otherwise start the set again.
        if (pulseAnimator != null) {
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
            pulseAnimator = null;
        }
        super.onDestroyView();
    }

    private View createContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_quality_feedback, null, false);
        smileImage = (ImageView) view.findViewById(R.id.iv_smile);
        View titleView = view.findViewById(R.id.tv_title);

        // startPulseAnimation animates smileImage, so it must run after the lookup above has
        // assigned it.
        startPulseAnimation();
        startFadeInAnimation(titleView, 400L);

        return view;
    }

    private void onHistoryClicked(DialogInterface dialogInterface, int which) {
        showFragment(HistoryFragment.newInstance(0, getFragmentManager(), null, null, null), true, true);
    }

    private void animateButtons(DialogInterface dialogInterface) {
        AlertDialog dialog = (AlertDialog) dialogInterface;
        Button button = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        TextView messageView = dialog.getWindow().getDecorView().findViewById(android.R.id.message);

        // Alpha is zeroed at once so both views stay hidden through each start delay before their
        // fade runs.
        button.setAlpha(0f);
        messageView.setAlpha(0f);

        // The delays stagger the entrance: title at 400 ms (set in createContentView), message at
        // 600 ms, button at 800 ms, each fading over 400 ms.
        startFadeInAnimation(button, 800);
        startFadeInAnimation(messageView, 600);
    }

    private void startPulseAnimation() {
        // Each axis scales from 1 to 1.2 and, with one repeat in REVERSE mode, back to 1, so one
        // pass of the set is a grow-and-shrink pulse.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(smileImage, View.SCALE_X, 1f, 1.2f);
        animator1.setInterpolator(new AccelerateInterpolator());
        animator1.setRepeatCount(1);
        animator1.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(smileImage, View.SCALE_Y, 1f, 1.2f);
        animator2.setInterpolator(new AccelerateInterpolator());
        animator2.setRepeatCount(1);
        animator2.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        // The set's duration overrides its children's, so each half of the pulse lasts 600 ms and
        // one full pass 1200 ms.
        animatorSet.setDuration(600);
        animatorSet.playTogether(animator1, animator2);
        animatorSet.start();
        pulseAnimator = animatorSet;
        // Restart the pulse after a pause so it keeps looping
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                Logger.infoObject(this, "onAnimationEnd");
                // From the second pass on, a 600 ms start delay separates pulses: 1200 ms of
                // pulse, 600 ms of pause, and so on until onDestroyView removes this listener.
                animatorSet.setStartDelay(600);
                animatorSet.start();
            }
        });
    }

    private void startFadeInAnimation(View view, long startDelay) {
        // The view fades from transparent to opaque while sliding up 50 pixels into its resting
        // position, both over 400 ms after the given delay.
        ObjectAnimator animator1 = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f);
        animator1.setInterpolator(new AccelerateInterpolator());

        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, 50f, 0f);
        animator2.setInterpolator(new AccelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(400);
        animatorSet.setStartDelay(startDelay);
        animatorSet.playTogether(animator1, animator2);
        animatorSet.start();
    }
}
