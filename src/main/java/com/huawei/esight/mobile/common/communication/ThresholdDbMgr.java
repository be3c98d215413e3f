/*
 * Persists threshold entries as ThresholdInfo rows in the database named by DBNAME, which it opens
 * through DbManager. getInstance creates the shared DbManager before it returns the instance, so
 * the instance methods depend on being reached through it. insertAll reads the existing rows with
 * selectAll. If rows exist it updates them in place; if none exist it saves a new row for each map
 * entry. Each entry's list gives the indicator value at index 0 and the ratio value at index 1,
 * and both are stored as strings. Database failures are logged and not rethrown.
 */
package com.huawei.esight.mobile.common.communication;

import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.orm.DbSelector;
import com.huawei.esight.mobile.common.orm.DbException;
import com.huawei.esight.mobile.common.orm.DbManager;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.entity.ThresholdInfo;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 阈值信息数据库管理类
 */
public class ThresholdDbMgr {
    /**
     * 唯一实例
     */
    private static ThresholdDbMgr instance = null;

    /**
     * 数据库名称
     */
    private static final String DBNAME = "thresholdInfoDb";

    /**
     * 数据库操作工具类
     */
    private static DbManager dbUtils;

    /**
     * 获取唯一实例
     */
    public static synchronized ThresholdDbMgr getInstance() {

        // The database handle is static and created once. Synchronization stops two first callers
        // from both creating it.
        if (dbUtils == null) {
            dbUtils = DbManager.create(EsightApplication.getInstance(), DBNAME);
        }

        if (instance == null) {
            instance = new ThresholdDbMgr();
        }
        return instance;
    }

    /**
     * 判断是否存储过
     */
    private boolean isStore(List<ThresholdInfo> datas) {
        // A null list and an empty list both count as not stored.
        return !CollectionUtils.isEmpty(datas);
    }

    /**
     * 将阈值信息存入数据库
     */
    public void insertAll(Map<String, List<Integer>> datas) {

        // 如果有存储过 则修改
        try {
            // 从数据库获取已经存储的阈值信息
            List<ThresholdInfo> db = selectAll();
            // Once any row exists, only the update branch runs. Keys in datas with no matching row
            // are not added, and rows whose key is missing from datas keep their old values.
            if (isStore(db)) {
                for (ThresholdInfo item : db) {
                    if (datas.containsKey(item.getKey())) {
                        // Example: an entry mapped to [80, 20] leaves indicatorValue "80" and
                        // ratioValue "20". Each list needs at least two elements, otherwise get(1)
                        // throws IndexOutOfBoundsException, which is not caught here.
                        item.setIndicatorValue(String.valueOf(datas.get(item.getKey()).get(0)));
                        item.setRatioValue(String.valueOf(datas.get(item.getKey()).get(1)));
                    }
                }
                // Writes back every loaded row, whether it changed or not.
                dbUtils.updateAll(db);
            } else {
                // 如果未存储过 则插入
                List<ThresholdInfo> thresholdInfos = new ArrayList<>();
                for (Map.Entry<String, List<Integer>> entry : datas.entrySet()) {
                    String key = entry.getKey();
                    String indicatorValue = String.valueOf(entry.getValue().get(0));
                    String ratioValue = String.valueOf(entry.getValue().get(1));
                    ThresholdInfo newItem = new ThresholdInfo(key, indicatorValue, ratioValue);
                    thresholdInfos.add(newItem);
                }
                dbUtils.saveAll(thresholdInfos);
            }
        } catch (DbException e) {
            LogUtils.error("insert ThresholdInfo DbException");
        }
    }

    /**
     * 查询所有的阈值信息
     */
    public List<ThresholdInfo> selectAll() {
        List<ThresholdInfo> thresholdInfos = new ArrayList<>();
        try {
            // On DbException the empty list created above is returned, so callers cannot tell a
            // failure from an empty table.
            thresholdInfos = dbUtils.findAll(DbSelector.from(ThresholdInfo.class));
        } catch (DbException e) {
            LogUtils.error("select ThresholdInfo DbException");
        }
        return thresholdInfos;
    }
}
