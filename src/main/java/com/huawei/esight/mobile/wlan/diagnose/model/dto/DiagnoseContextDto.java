/*
 * Holds the four parts of one WLAN diagnosis: the user being diagnosed, the operation request
 * model, the result model and the topology model. It does no work of its own. Callers fill it
 * through the setters and read it back through the getters, and any field that is never set stays
 * null. The setters keep the reference they are given rather than a copy, so later changes to a
 * passed-in model show through the matching getter.
 */
package com.huawei.esight.mobile.wlan.diagnose.model.dto;

import com.huawei.esight.mobile.common.entity.BaseDto;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.DiagResultModel;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.DiagTopoModel;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.OprationModel;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;

/**
 * 诊断上下文对象
 */
public class DiagnoseContextDto extends BaseDto {
    /**
     * seriableID
     */
    private static final long serialVersionUID = 1L;
    
    /** 
     * userInfo
     */
    private UserInfo userInfo;
    
    /**
     * 请求参数
     */
    private OprationModel operationModel;
    
    /**
     * 响应
     */
    private DiagResultModel resultModel;
    
    /**
     * topoModel
     */
    private DiagTopoModel topoModel;

    /**
     * getUserInfo
     * @return userInfo
     */
    public UserInfo getUserInfo() {
        return userInfo;
    }
    
    /**
     * setResultModel
     * @param resultModel
     */
    public void setResultModel(DiagResultModel resultModel) {
      // Replaces any earlier result. Passing null clears it.
      this.resultModel = resultModel;
    }
    
    /**
     * setTopoModel
     * @param topoModel
     */
    public void setTopoModel(DiagTopoModel topoModel) {
        this.topoModel = topoModel;
    }
    
    /**
     * setOperationModel
     * @param operationModel
     */
    public void setOperationModel(OprationModel operationModel) {
        this.operationModel = operationModel;
    }
    
    /**
     * setUserInfo
     * @param uerInfo
     */
    public void setUserInfo(UserInfo uerInfo) {
        // Stores the reference as given. Null is accepted, and getUserInfo then returns null.
        this.userInfo = uerInfo;
    }


    
    /**
     * getOperationModel
     * @return operationModel
     */
    public OprationModel getOperationModel() {
        return operationModel;
    }

    /**
     * getResultModel
     * @return resultModel
     */
    public DiagResultModel getResultModel() {
        return resultModel;
    }

    /**
     * getTopoModel
     * @return DiagTopoModel
     */
    public DiagTopoModel getTopoModel() {
        return topoModel;
    }

}
