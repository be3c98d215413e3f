/*
 * Checks that DialogManager reports a dialog's outcome to a ConfirmDialogListener exactly once per
 * user action. Before each test a freshly built activity is pushed onto ActivityStack. Each test
 * then shows a dialog, acts on the latest AlertDialog that Robolectric recorded, and drains the
 * main looper before counting the listener calls, so callbacks that are posted rather than run
 * inline are still counted.
 */
package com.huawei.esight.mobile.common.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;

import com.huawei.esight.mobile.common.callback.ConfirmDialogListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogManagerTest {

    /**
     * Counts calls instead of merely flagging them, so a doubled delivery shows up as a count of 2
     * and fails the assertions.
     */
    static class Answers implements ConfirmDialogListener {
        int yes;
        int no;

        @Override
        public void positiveButton() {
            yes++;
        }

        @Override
        public void negativeButton() {
            no++;
        }
    }

    /**
     * Runs before each test, so the stack already holds an activity when DialogManager is asked to
     * show a dialog.
     */
    @Before
    public void showOnAnActivity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityStack.getInstance().push(activity);
    }

    @Test
    public void cancellingAnswersNo() {
        Answers answers = new Answers();
        DialogManager.getInstance().showDialog(answers);
        // Cancelling rather than pressing a button must still count as an answer: the expected
        // result is no yes and exactly one no.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        ShadowLooper.idleMainLooper();
        assertEquals(0, answers.yes);
        assertEquals(1, answers.no);
    }

    @Test
    public void okAnswersYesOnlyOnce() {
        Answers answers = new Answers();
        DialogManager.getInstance().showConfirmDialog(answers);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A single positive click must give exactly one yes and no no, even after the looper has
        // run everything the click posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, answers.yes);
        assertEquals(0, answers.no);
    }
}
