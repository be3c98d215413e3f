/*
 * Runs the call sequences of several app managers straight on DbManager with real entity classes
 * under Robolectric, each test on its own database name so cached managers and tables don't mix.
 * The tests check key write-back on save, column-limited and where-based updates, empty results
 * before a table exists, ordering, deleteAll, and that a save fails when a referenced entity can't
 * be stored.
 */
package com.huawei.esight.mobile.common.orm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Context;

import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.common.annotations.DbForeignKey;
import com.huawei.esight.mobile.common.annotations.DbPrimaryKey;
import com.huawei.esight.mobile.common.entity.SearchHistoryDbModel;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.common.entity.ThresholdInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * The call forms of the managers (ChildApkManager, BaseGuidelineManager, ThresholdDbMgr,
 * SearchHistoryStore) run directly on DbManager with their entities; each test its own database.
 * A plain Application: the app class is not needed here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DbManagerTest {
    /**
     * Robolectric's application context; DbManager.create keeps its application context.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private static MallAppInfo app(String packageName) {
        MallAppInfo info = new MallAppInfo();
        info.setPackageName(packageName);
        return info;
    }

    @Test
    public void childAppsSaveFindAndReplace() throws Exception {
        DbManager db = DbManager.create(context, "childapk-test.db");
        MallAppInfo first = app("p.one");
        db.save(first);
        db.save(app("p.two"));
        // The first row of a fresh table gets key 1, which saveBinding writes back into the
        // entity.
        assertEquals(1, first.getId());

        MallAppInfo old = (MallAppInfo) db.findFirst(DbSelector.from(MallAppInfo.class).where("packageName", "=", "p.two"));
        // The second save got key 2, and the find reads it back from the row.
        assertEquals(2, old.getId());
        db.delete(old);
        // A null entity is ignored and must not throw.
        db.delete(null);
        List<MallAppInfo> list = db.findAll(DbSelector.from(MallAppInfo.class));
        assertEquals(1, list.size());
        assertEquals("p.one", list.get(0).getPackageName());
    }

    @Test
    public void guidelinesUpdateOnlyChosenColumns() throws Exception {
        DbManager db = DbManager.getInstance(context, "appconfig-test");
        // getInstance and init hand out the same cached instance for one name.
        assertSame(db, DbManager.init(context, "appconfig-test"));
        TargetEntity mine = new TargetEntity();
        mine.setUserName("u");
        mine.setIpAdress("10.0.0.1");
        mine.setItemName("cpu");
        TargetEntity other = new TargetEntity();
        other.setUserName("u");
        other.setIpAdress("10.0.0.2");
        db.saveAll(Arrays.asList(mine, other));

        mine.setAttention(true);
        mine.setItemName("changed");
        // Only the attention column is written; the itemName change stays in memory, so the row
        // keeps "cpu".
        db.update(mine, "attention");

        // Two conditions narrow to the one row for this address out of the two saved for user "u".
        List<TargetEntity> found = db.findAll(DbSelector.select(TargetEntity.class).where("userName", "=", "u")
                .and("ipAdress", "=", "10.0.0.1"));
        assertEquals(1, found.size());
        assertTrue(found.get(0).isAttention());
        assertEquals("cpu", found.get(0).getItemName());
    }

    @Test
    public void thresholdsEmptyBeforeTableThenUpdateAll() throws Exception {
        DbManager db = DbManager.create(context, "threshold-test");
        List<ThresholdInfo> none = db.findAll(DbSelector.from(ThresholdInfo.class));
        // No table yet: findAll returns an empty list and findFirst null instead of throwing.
        assertTrue(none.isEmpty());
        assertNull(db.findFirst(DbSelector.from(ThresholdInfo.class)));

        db.saveAll(Arrays.asList(new ThresholdInfo("cpu", "80", "5"), new ThresholdInfo("mem", "70", "5")));
        List<ThresholdInfo> stored = db.findAll(DbSelector.from(ThresholdInfo.class));
        // Changes the second row read back, which the later find for key "mem" checks.
        stored.get(1).setIndicatorValue("90");
        // Each entity is written back by its own key in one operation.
        db.updateAll(stored);

        ThresholdInfo mem = db.findFirst(DbSelector.from(ThresholdInfo.class).where("key", "=", "mem"));
        assertEquals("90", mem.getIndicatorValue());
    }

    @Test
    public void searchHistoryUpdateByWhereAndOrderByDate() throws Exception {
        Database db = Database.open(context, "search-history-test").allowTransaction(true);
        db.createTableIfNotExist(SearchHistoryDbModel.class);
        SearchHistoryDbModel a = new SearchHistoryDbModel();
        a.setText("a");
        a.setDate(new Date(1000));
        SearchHistoryDbModel b = new SearchHistoryDbModel();
        b.setText("b");
        b.setDate(new Date(2000));
        db.save(a);
        db.save(b);

        SearchHistoryDbModel used = new SearchHistoryDbModel();
        used.setText("a");
        used.setType("user");
        used.setDate(new Date(3000));
        // Updated by a where on text rather than by key, and only date and type are written, so
        // the entity needs no key value.
        db.update(used, WhereClause.of("text", "=", "a"), new String[] {"date", "type"});

        // The row for "a" now has date 3000, later than the 2000 of "b", and comes first, so true
        // here lists the newest first.
        List<SearchHistoryDbModel> list = db.findAll(Query.from(SearchHistoryDbModel.class).orderBy("date", true));
        assertEquals(2, list.size());
        assertEquals("a", list.get(0).getText());
        assertEquals("user", list.get(0).getType());
        // Rows are removed but the table remains, so the next find runs a query and still gets an
        // empty list.
        db.deleteAll(SearchHistoryDbModel.class);
        assertTrue(db.findAll(Query.from(SearchHistoryDbModel.class)).isEmpty());
    }

    static class Ap {
        int id;
        String name;
    }

    /**
     * A String key and a reference stored through the referenced entity's id column.
     */
    static class Link {
        @DbPrimaryKey
        String user;
        @DbForeignKey(column = "id")
        Ap ap;
    }

    /** A referenced entity that can't be saved fails its owner's save instead of storing no link. */
    @Test
    public void failedSaveOfAReferencedEntityFailsTheSave() throws Exception {
        DbManager db = DbManager.create(context, "foreign-key-test");
        // The table is made by hand with name NOT NULL, so saving an Ap whose name is null can't
        // succeed.
        db.execSql("CREATE TABLE \"Ap\" (\"id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"name\" TEXT NOT NULL)");
        Link link = new Link();
        link.user = "alice";
        link.ap = new Ap();
        try {
            db.save(link);
            fail("saved without its AP");
        } catch (DbException expected) {
            // After the failed save no Link row may be found.
            assertTrue(db.findAll(DbSelector.from(Link.class)).isEmpty());
        }
    }
}
