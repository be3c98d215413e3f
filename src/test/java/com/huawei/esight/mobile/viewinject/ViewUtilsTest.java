/*
 * Checks ViewUtils.inject on a subclass whose annotated field and click method are declared only
 * in its superclass. Inject is called twice, with two roots that each hold only one of the ids.
 * The first call must bind the TextView field; the second must wire the @OnClick method to the
 * button and leave alone the field its own root cannot fill.
 */
package com.huawei.esight.mobile.viewinject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.viewinject.view.annotation.ViewInject;
import com.huawei.esight.mobile.viewinject.view.annotation.event.OnClick;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewUtilsTest {

    /**
     * The annotated members live here and are only inherited by Handler, so inject must look
     * through superclasses to find them.
     */
    static class BaseHandler {
        @ViewInject(R.id.title)
        TextView titleView;

        int clicks;

        @OnClick(R.id.loading_text)
        void onButton(View v) {
            clicks++;
        }
    }

    static class Handler extends BaseHandler {
    }

    /**
     * Gives one child the id and wraps it in a new LinearLayout, so each root has exactly one id
     * that can be found.
     */
    private static LinearLayout root(View child, int id) {
        LinearLayout root = new LinearLayout(RuntimeEnvironment.getApplication());
        child.setId(id);
        root.addView(child);
        return root;
    }

    @Test
    public void bindsSuperclassMembersUnderEachRootAndKeepsFieldsFoundEarlier() {
        TextView title = new TextView(RuntimeEnvironment.getApplication());
        Button button = new Button(RuntimeEnvironment.getApplication());
        Handler handler = new Handler();

        ViewUtils.inject(handler, root(title, R.id.title));
        // This root lacks R.id.title, so the field bound by the previous call must survive this
        // second inject.
        ViewUtils.inject(handler, root(button, R.id.loading_text));

        assertSame(title, handler.titleView);
        button.performClick();
        // One performClick must produce exactly one call of onButton.
        assertEquals(1, handler.clicks);
    }
}
