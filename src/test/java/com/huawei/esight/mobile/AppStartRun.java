/*
 * Walks the app's first-run path in a Robolectric run with native graphics. It starts
 * WelcomeActivity from a launcher intent, then at each step builds, through next, whatever
 * activity the current screen started, and hands it to show. show drains the main looper, prints
 * the visible texts it collects and renders the window into a numbered PNG. The steps must run in
 * this order, because each next call takes the intent the previous screen queued.
 */
package com.huawei.esight.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.huawei.esight.mobile.base.view.activity.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (run with `mvn -Dtest=AppStartRun test`, not part of the test suite): starts
 * the launcher activity of the manifest as the launcher would and follows the screens a first-run
 * user reaches (welcome, agreement, guide, main). For each screen it prints the activity name and
 * the visible texts and writes a PNG of it under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartRun {
    /**
     * Screenshots taken so far; show increments it before use, so the files are named 01-, 02-, …
     * in visit order.
     */
    private int shot;

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.huawei.esight.mobile", WelcomeActivity.class.getName());
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup().get();
        show(welcome);
        // Advances the main looper clock two seconds, so the welcome screen's delayed message runs
        // and starts the next activity before next reads it.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        Activity agreement = next(welcome);
        show(agreement);
        // Ticking the agreement row is what enables the OK button; clicking OK first would do
        // nothing.
        agreement.findViewById(R.id.base_agreement_ly).performClick();
        Thread.sleep(600); // the app takes taps closer than 500 ms as one
        agreement.findViewById(R.id.base_agreement_ok).performClick();

        Activity guide = next(agreement);
        ViewPager pages = (ViewPager) guide.findViewById(R.id.viewPager);
        for (int i = 0; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i, false);
            show(guide);
        }
        // Only the page whose start button is visible leaves the guide; the first such pager child
        // is clicked.
        for (int i = 0; i < pages.getChildCount(); i++) {
            View start = pages.getChildAt(i).findViewById(R.id.base_guid_activity_experience);
            if (start.getVisibility() == View.VISIBLE) {
                start.performClick();
                break;
            }
        }

        show(next(guide));
    }

    /**
     * Takes the next intent the given activity started, loads its class by name and builds it
     * through setup with that intent; a missing intent throws NullPointerException, an unknown
     * class IllegalStateException.
     */
    private Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show(Activity activity) throws Exception {
        // Twenty rounds of a 50 ms sleep and a looper drain, about a second, so results posted by
        // background threads are on screen before it is read.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<String>();
        collect(decor, texts);
        System.out.println("== " + activity.getClass().getSimpleName());
        for (String text : texts) {
            System.out.println("   " + text);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // For example, the first guide page is the third shot:
        // target/screens/03-GuideActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   [" + file.getPath() + "]");
    }

    /**
     * Depth-first walk that adds the text of each shown TextView with an on-screen area, marking
     * disabled ones and flattening line breaks; a hidden or clipped view ends its whole subtree.
     */
    private void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                texts.add((view.isEnabled() ? "" : "(disabled) ") + text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
