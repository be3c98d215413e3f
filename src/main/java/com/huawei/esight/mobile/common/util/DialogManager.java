package com.huawei.esight.mobile.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.GlobalInfo;
import com.huawei.esight.mobile.common.callback.ConfirmDialogListener;

/**
 * The app's network prompts, shown on the top activity. Every way out of a question (either
 * button, back, a touch outside, the dialog going away with its activity) answers the listener
 * exactly once, and a question that cannot be shown is answered "no" at once, so a task waiting
 * for the answer never hangs.
 */
public final class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();

    /**
     * Bound to the main looper so dialogs are built on the UI thread whatever thread asks.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private DialogManager() {
    }

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    /**
     * Asks whether to go on over mobile data (a task waiting before it starts).
     */
    public void showDialog(ConfirmDialogListener listener) {
        ask(R.string.framework_mobile_data_question, listener);
    }

    /**
     * Asks whether to load pictures over mobile data.
     */
    public void showConfirmDialog(ConfirmDialogListener listener) {
        ask(R.string.framework_mobile_data_question, listener);
    }

    /**
     * Asks whether to fetch over mobile data or keep what is stored.
     */
    public void showNetworkChoiceDialog(ConfirmDialogListener listener) {
        ask(R.string.framework_network_choice_question, listener);
    }

    /**
     * Tells the user that mobile data is not allowed for downloads.
     */
    public void showMobileDataDialog() {
        tell(R.string.framework_mobile_data_not_allowed);
    }

    /**
     * Tells the user that nothing is loaded without Wi-Fi or consent to mobile data.
     */
    public void showNetworkTip() {
        tell(R.string.framework_network_tip);
    }

    private static Activity topActivity() {
        // The stack is checked before the top activity is read.
        if (ActivityStack.getStack() == null || ActivityStack.getStack().isEmpty()) {
            return null;
        }
        Activity activity = ActivityStack.getInstance().getTopActivity();
        // A dialog on a finishing or destroyed activity cannot be shown, so such an activity
        // counts as none.
        if (activity == null || activity.isFinishing() || TipUtil.isActivityDestroyed(activity)) {
            return null;
        }
        return activity;
    }

    private void onMain(Runnable runnable) {
        // On the main thread the dialog is built at once; from any other thread it is posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private void ask(final int messageId, final ConfirmDialogListener listener) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Activity activity = topActivity();
                if (activity == null) {
                    // No activity to ask on: the answer is "no" at once so a waiting task goes on.
                    if (listener != null) {
                        listener.negativeButton();
                    }
                    return;
                }
                // Set only when a question is really shown.
                GlobalInfo.getInstance().setTipsShown(true);
                final Answer answer = new Answer(listener);
                // The negative button has no listener: it only dismisses, and the dismiss listener
                // answers "no".
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle(R.string.dialog_title)
                        .setMessage(messageId)
                        .setPositiveButton(R.string.dialog_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface d, int which) {
                                // The click comes before the dismiss, so "yes" is given first and
                                // the later dismiss is ignored.
                                answer.answer(true);
                            }
                        })
                        .setNegativeButton(R.string.framework_dialog_cancel, null)
                        .create();
                // Cancel and dismiss both end here; an unanswered dialog counts as "no".
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        answer.answer(false);
                    }
                });
                dialog.show();
            }
        });
    }

    private void tell(final int messageId) {
        onMain(new Runnable() {
            @Override
            public void run() {
                Activity activity = topActivity();
                if (activity == null) {
                    // Nothing waits on a tip, so one that cannot be shown is dropped.
                    return;
                }
                new AlertDialog.Builder(activity).setTitle(R.string.dialog_title).setMessage(messageId)
                        .setPositiveButton(R.string.dialog_ok, null).show();
            }
        });
    }

    /**
     * Passes on the first answer only.
     */
    private static final class Answer {
        private final ConfirmDialogListener listener;

        /**
         * Read and set only on the main thread, where every click and dismiss runs.
         */
        private boolean answered;

        Answer(ConfirmDialogListener listener) {
            this.listener = listener;
        }

        void answer(boolean yes) {
            // With no listener every answer is dropped.
            if (answered || listener == null) {
                return;
            }
            // Set before calling out, so a dismiss from inside the listener cannot answer again.
            answered = true;
            if (yes) {
                listener.positiveButton();
            } else {
                listener.negativeButton();
            }
        }
    }
}
