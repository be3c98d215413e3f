/*
 * Provides user-level data for the wireless diagnosis screens. It filters target entities down to
 * those holding a value. It builds the user's guide items through the inherited getGuideItems
 * using the "user" key. It also fetches the user's detail by MAC into the UserDiagnoseDto.
 */
package com.huawei.esight.mobile.wlan.diagnose.dataprocessor;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.entity.TargetEntity;
import com.huawei.esight.mobile.sdk.wlan.diagnose.DiagnoseMgr;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.UserDiagnoseDto;
import com.huawei.esight.mobile.wlan.monitor.dataprocessor.WlanBaseDataProcessor;

import java.util.ArrayList;
import java.util.List;

/**
 * 无线诊断DataProcessor实现用户
 *
 */
public class UserDataProcessor extends WlanBaseDataProcessor {

    /**
     * 过滤出有数据的指标项
     *
     * @param targets 指标列表
     * @param target 当前指标
     * @return 类型为"1"时返回有值的指标，否则返回空列表
     */
    public List<TargetEntity> filterTargetsWithData(List<TargetEntity> targets, TargetEntity target) {
        ArrayList<TargetEntity> result = new ArrayList<TargetEntity>();
        // Filtering happens only for a target of type "1"; for any other type the result is an
        // empty list, whatever the inputs hold.
        if ("1".equals(target.getType())) {
            for (TargetEntity item : targets) {
                String attrValue = item.getAttrValue();
                // An item is kept when its attribute value is non-null and differs from the
                // localized "no data" string. For example, values "12", null and the no-data text
                // keep only the first item.
                if (attrValue != null && !ResourceUtils.getString(R.string.nodata).equals(attrValue)) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    /**
     * 获取指标图标数据
     *
     * @param userDiagnoseDto userDiagnoseDto
     * @return 指标列表
     */
    public List<TargetEntity> getUserGuideItems(UserDiagnoseDto userDiagnoseDto) {
        // Passes the DTO's index map and user info to the inherited builder, under the "user" key.
        return getGuideItems("user", userDiagnoseDto.getIndexMap(), userDiagnoseDto.getUserInfo());
    }

    /**
     * 获取用户详情
     *
     * @param userDiagnoseDto userDiagnoseDto
     */
    public void queryUserDetail(UserDiagnoseDto userDiagnoseDto) {
        // The detail result is stored on the same DTO, replacing any earlier result.
        userDiagnoseDto.setUserResult(
            DiagnoseMgr.getInstance().queryUserDetailInfoByMac(userDiagnoseDto.getUserInfo().getMac()));
    }
}
