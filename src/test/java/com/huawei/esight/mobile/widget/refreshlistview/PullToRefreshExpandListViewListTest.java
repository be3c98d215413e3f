/*
 * Builds a PullToRefreshMListView in its expandable form with one group holding one child, then
 * taps list positions 1 and 2 and checks that the group ended up expanded and that the listener
 * received both positions in order.
 */
package com.huawei.esight.mobile.widget.refreshlistview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.SimpleExpandableListAdapter;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The expandable pull list hands taps on its group and child rows to the list item listener. */
@RunWith(RobolectricTestRunner.class)
public class PullToRefreshExpandListViewListTest {
    @Test
    public void groupAndChildRowTapsReachTheListener() throws Exception {
        PullToRefreshMListView view = new PullToRefreshMListView(EsightApplication.getInstance(),
                Robolectric.buildAttributeSet().addAttribute(R.attr.isExpandeable, "true").build());
        List<Map<String, String>> groups = Collections.singletonList(Collections.singletonMap("name", "AC-Office"));
        // The group list is reused as the single group's child list, so the group has exactly one
        // child row.
        List<List<Map<String, String>>> children = Collections.singletonList(groups);
        view.setExpandListAdapter(new SimpleExpandableListAdapter(EsightApplication.getInstance(), groups,
                android.R.layout.simple_expandable_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1},
                children, android.R.layout.simple_list_item_1, new String[] {"name"}, new int[] {android.R.id.text1}));
        final List<Integer> tapped = new ArrayList<>();
        // Records each position the listener receives, in order.
        view.setOnExpandListItemClickListener((parent, row, position, id) -> tapped.add(position));
        PullToRefreshExpandListViewList rows = view.getExpandListView();

        for (int position = 1; position <= 2; position++) {
            // Waits just over 500 ms and re-enables item clicks before each tap, so each tap is
            // taken as a fresh one.
            Thread.sleep(520);
            rows.setItemClickable(true);
            rows.performItemClick(new View(EsightApplication.getInstance()), position, position);
        }

        assertTrue(rows.isGroupExpanded(0));
        // Both taps reached the listener, with their positions, in the order tapped.
        assertEquals(List.of(1, 2), tapped);
    }
}
