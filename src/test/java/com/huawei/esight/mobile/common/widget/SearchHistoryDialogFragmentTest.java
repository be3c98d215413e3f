/*
 * Seeds the common_search_history table with three SearchHistoryDbModel rows and opens
 * SearchHistoryDialogFragment over an EsightBaseActivity. One session is then walked through: the
 * initial list, a prefix typed into the search box, a type picked from the popup, and the clear
 * button, which must empty both the list and the table. The fragment's fields historyTexts,
 * listitem, hintText, searchEditText, searchList, mOnSearchListener and currentType are read
 * directly, so the test depends on them staying reachable from this package.
 */
package com.huawei.esight.mobile.common.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.entity.SearchHistoryDbModel;
import com.huawei.esight.mobile.common.framework.activity.EsightBaseActivity;
import com.huawei.esight.mobile.common.orm.Database;
import com.huawei.esight.mobile.common.orm.Query;
import com.huawei.esight.mobile.widget.search.SearchBarWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/** The search dialog lists stored history newest first, filters by prefix, picks a type, clears. */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryDialogFragmentTest {
    @Test
    public void listsFiltersPicksTypeAndClears() throws Exception {
        Database db = Database.open(EsightApplication.getInstance(), "common_search_history");
        db.createTableIfNotExist(SearchHistoryDbModel.class);
        String[] texts = {"apple", "banana", "apricot"};
        // Dates grow with the index: apple is oldest at 1,000,000 ms and apricot newest at
        // 3,000,000 ms. That is why the expected order is apricot, banana, apple.
        for (int i = 0; i < texts.length; i++) {
            SearchHistoryDbModel row = new SearchHistoryDbModel();
            row.setText(texts[i]);
            row.setDate(new Date(1000000L * (i + 1)));
            db.save(row);
        }
        EsightApplication.getInstance().setUserAllowMobileData(true);
        EsightBaseActivity activity = Robolectric.buildActivity(EsightBaseActivity.class).setup().get();
        // "Name", the first entry of the type list, is the one expected in the hint before any
        // type is chosen.
        SearchHistoryDialogFragment dialog = new SearchHistoryDialogFragment(activity, Arrays.asList("Name", "MAC"));
        dialog.show(activity.getFragmentManager(), "history");
        // Polls until historyTexts fills, up to 750 rounds 20 ms apart (about 15 s), draining the
        // main looper each round so the loaded history can reach the fragment.
        for (int i = 0; i < 750 && dialog.historyTexts.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList("apricot", "banana", "apple"), dialog.listitem);
        assertEquals("Name", dialog.hintText.getText().toString());

        final List<String> changes = new ArrayList<String>();
        // The wrapper keeps the fragment's own listener in the loop, so filtering still happens
        // while each change callback is recorded. The assertion below then proves that one setText
        // yields exactly one change.
        final SearchBarWidget.OnSearchListener own = dialog.mOnSearchListener;
        dialog.setSearchListener(new SearchBarWidget.OnSearchListener() {
            public void searchText(String text) {
                own.searchText(text);
            }

            public void onSearchChange(String text) {
                changes.add(text);
                own.onSearchChange(text);
            }
        });
        dialog.searchEditText.setText("ap");
        assertEquals(Arrays.asList("ap"), changes); // one edit, one change
        // The prefix "ap" keeps apricot and apple in newest-first order and drops banana, and the
        // adapter must show the same two rows.
        assertEquals(Arrays.asList("apricot", "apple"), dialog.listitem);
        assertEquals(2, dialog.searchList.getAdapter().getCount());

        // expand_layout opens the type popup; item 1 is "MAC", the second entry of the list given
        // to the constructor, and choosing it must update both the hint and currentType.
        dialog.getView().findViewById(R.id.expand_layout).performClick();
        PopupWindow popup = shadowOf(EsightApplication.getInstance()).getLatestPopupWindow();
        shadowOf((ListView) popup.getContentView().findViewById(R.id.popup_list_view)).performItemClick(1);
        assertEquals("MAC", dialog.hintText.getText().toString());
        assertEquals("MAC", dialog.currentType);

        // Clearing must reach the database as well, not just the in-memory list.
        dialog.getView().findViewById(R.id.clear_history_button).performClick();
        assertTrue(dialog.listitem.isEmpty());
        assertTrue(db.findAll(Query.from(SearchHistoryDbModel.class)).isEmpty());
    }
}
