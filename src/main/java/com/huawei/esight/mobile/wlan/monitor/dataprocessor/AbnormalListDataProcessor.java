/*
 * Builds a paged query for the abnormal-item list from an AbnormalListFragmentDto and stores the
 * server's result back on the same dto. initScreen picks the branch from the dto's param type.
 * Type 0 runs the AP query through MonitorApMgr, and any other value runs the user query through
 * MonitorUserMgr. Both branches limit rows either to a region id, when the dto carries one, or to
 * the AC's neDn. Both request pages of PAGE rows starting at dto.getStart().
 */
package com.huawei.esight.mobile.wlan.monitor.dataprocessor;

import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorApMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.MonitorUserMgr;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.ApEntity;
import com.huawei.esight.mobile.sdk.wlan.monitor.entity.UserEntity;
import com.huawei.esight.mobile.wlan.common.guideline.GuidelineManager;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListFragmentDto;

import java.util.List;

/**
 * 异常数据数据获取单元
 */
public class AbnormalListDataProcessor{
    
    /**
     * Page size sent with each query this class builds.
     */
    private static final int PAGE = 10;

    private static final int SCBY = 0;

    public void getApByCondition(AbnormalListFragmentDto dto) {
        ApEntity entity = new ApEntity();
        String key = dto.getParamSearchKey();
        
        // Field used to limit the AP query to one scope. It switches to "locationId" below when a
        // region id is set. The value in autoApNeDn is bound to this field by addEquContain near
        // the end of the method.
        String contain = "neDn";
        //自己认为的AC的neDn
        String autoApNeDn = dto.getParamAcNeDn();
        
        if (!StringUtils.isEmpty(dto.getAbnormalRegionId())) {
            contain = "locationId";
            autoApNeDn = dto.getAbnormalRegionId();
            
        }
        // A radio-noise key is queried as the AP noise attribute, so from here on it takes the
        // same path as "apNoise0".
        if("acRadioNoise".equals(key)){
        	key = "apNoise0";
        }
        // Derives the paired second attribute by replacing the key's last character with "1". For
        // example, "apNoise0" becomes "apNoise1" and "apChannelRate0" becomes "apChannelRate1".
        // The value is computed for every key but only used by the two special branches below.
        String max = StringUtils.substring(key, 0, StringUtils.length(key) - 1) + "1";
        List<String> names = GuidelineManager.getAttentionQuotaNames("ap");

        // Keys that come in two indexed attributes apply the same bound to the second attribute as
        // well. Their logic "key|max&contain" then matches either attribute within the scope.
        if("apChannelRate0".equals(key) || "apNoise0".equals(key)){
        	entity.addRelation(max, dto.getBound());
        }
        

		if("apChannelRate0".equals(key)){
            entity.setLogic(StringUtils.concat(key, "|",max,"&",contain));
            entity.addContain("displayItems", key, max);
        }else if("apNoise0".equals(key)){
            entity.setLogic(StringUtils.concat(key, "|",max,"&",contain));
            entity.addContain("displayItems", key, max);
        }else{
        	// Any other key shows the AP attention quota names as display items and is matched on
        	// its own within the scope.
        	entity.setLogic(key).addRelation("displayItems", names);
        	entity.setLogic(StringUtils.concat(key,"&",contain));
        }
        
        entity.setPageSize(PAGE)
                .setStart(dto.getStart());
        entity.setExceptionFirst(false).setScreeningby(0);
        entity.addRelation(key, dto.getBound())
        		.addEquContain(contain, autoApNeDn);
        
        dto.setApResult(MonitorApMgr.getInstance().queryApInfoByCondition(entity));
    }

    public void getUserInfoByCondition(AbnormalListFragmentDto dto) {
        UserEntity entity = new UserEntity();

        String key = dto.getParamSearchKey();
        String bound = dto.getBound();
        String qtimestamp = dto.getParamQtimestamp();
        String acNeDn = dto.getParamAcNeDn();

        // Filters are added only when both bound and key are present. Otherwise the user query
        // carries no relation, scope or logic and only pages from dto.getStart().
        if (!StringUtils.isEmpty(bound) && !StringUtils.isEmpty(key)) {
            entity.addRelation(key, bound);
            entity.addRelation("qtimestamp", qtimestamp);
            if (!StringUtils.isEmpty(dto.getAbnormalRegionId())) {
				entity.addEquContain("locationId", dto.getAbnormalRegionId());
				entity.setLogic(StringUtils.concat(key,"&","locationId"));
			}else {
                //自己认为的AC的NeDn
				entity.addEquContain("neDn", acNeDn);
				entity.setLogic(StringUtils.concat(key,"&","neDn"));
			}
        }
        
        entity.setUserId("admin")
                .setPageSize(PAGE)
                .setStart(dto.getStart());
        entity.setExceptionFirst(false).setScreeningby(0);
        
        dto.setUserResult(MonitorUserMgr.getInstance().queryUserInfosByCondition(entity));
    }

    /**
     * 初始化
     * 
     * @param dto
     */
    public void initScreen(AbnormalListFragmentDto dto) {
        if (dto.getParamType() == 0) {
            getApByCondition(dto);
        }else{
            getUserInfoByCondition(dto);
        }
    }
}
