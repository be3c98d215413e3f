/*
 * Drives the diagnosis topology view and the diagnosis calls behind it. Three methods fetch data
 * through the DiagnoseMgr singleton and store it in the shared DiagnoseContextDto: the link
 * topology, the diagnose command's operation, and the result for that operation. Because the
 * result query reads the stored operation, executeCommand must run before queryDiagResult2.
 * showTopo turns a topology model into one inflated row per non-line item inside a LinearLayout.
 * While doing so it records the last client name seen, which getUserName later returns.
 * showDefaultTopo builds a fixed five-node chain and renders it the same way. The class also maps
 * error enums to messages and checks the remote-server state of a topology model.
 */
package com.huawei.esight.mobile.wlan.diagnose.dataprocessor;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.session.BaseDataProcessor;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.sdk.wlan.diagnose.DiagnoseMgr;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.DiagTopoItem;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.DiagTopoModel;
import com.huawei.esight.mobile.sdk.wlan.diagnose.model.Opration;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.wlan.diagnose.constant.RemoteErrorCode;
import com.huawei.esight.mobile.wlan.diagnose.model.dto.DiagnoseContextDto;
import com.huawei.esight.mobile.wlan.diagnose.model.entity.EnumDeviceType;
import com.huawei.esight.mobile.wlan.diagnose.model.entity.EnumErrorCode;

import java.util.ArrayList;
import java.util.List;

/**
 * topo界面展示类
 *
 */
public class DiagnoseTopoPresenter extends BaseDataProcessor {

    /**
     * 链路拓扑用户状态异常
     */
    private static final String ZERO_STATUS = "0";

    /**
     * 无线拓扑节点类型:线
     */
    private static final String LINE_TYPE = "line";

    /**
     * 无线拓扑节点类型:用户
     */
    private static final String CLIENT_TYPE = "client";

    /**
     * 无线拓扑节点类型:ssid
     */
    private static final String SSID_TYPE = "ssid";

    /**
     * These three node types, like SSID_TYPE, are used only to build the default topology chain.
     */
    private static final String AC_TYPE = "ac";

    private static final String CENTRAL_AP_TYPE = "centralap";

    private static final String AP_TYPE = "ap";

    /**
     * Starts as the literal "userName" and is replaced only when a rendered client node has a
     * non-null name, so it keeps the last such name across calls.
     */
    private String currentUserName = "userName";

    /**
     * 显示拓扑
     *
     * @param topoModelResult topoModelResult
     * @param topoContainer topoContainer
     */
    @SuppressLint("NewApi")
    public void showTopo(DiagTopoModel topoModelResult, LinearLayout topoContainer) {
        // An empty or null item list returns before the container is cleared, so any rows already
        // shown stay on screen.
        List<DiagTopoItem> items = topoModelResult.getData();
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        if (topoContainer.getChildCount() > 0) {
            topoContainer.removeAllViews();
        }
        // The whole list, line items included, is passed with each index so addTopoItem can look
        // at the following entry to style the connector.
        for (int i = 0; i < items.size(); ++i) {
            addTopoItem(items, i, items.get(i), topoContainer);
        }
    }

    /**
     * 下发诊断命令
     *
     * @param diagnoseContextDto diagnoseContextDto
     */
    public void executeCommand(DiagnoseContextDto diagnoseContextDto) {
        // Sends the command for the selected user's MAC and name, and stores the returned
        // operation model in the DTO for queryDiagResult2 to read.
        UserInfo userInfo = diagnoseContextDto.getUserInfo();
        diagnoseContextDto.setOperationModel(
            DiagnoseMgr.getInstance().doCommand(userInfo.getMac(), userInfo.getUserName()));
    }

    /**
     * 链路拓扑二次查询
     *
     * @param diagnoseContextDto diagnoseContextDto
     * @param topoType topoType
     * @param pageSize pageSize
     */
    public void queryDiagResult2(DiagnoseContextDto diagnoseContextDto, String topoType, int pageSize) {
        // Reads the operation stored by executeCommand, so that call must have run first on the
        // same DTO.
        Opration operationId = diagnoseContextDto.getOperationModel().getData();
        diagnoseContextDto.setResultModel(DiagnoseMgr.getInstance()
            .queryDiagResult(diagnoseContextDto.getUserInfo().getMac(), operationId, topoType));
    }

    /**
     * 获取链路拓扑
     *
     * @param diagnoseContextDto diagnoseContextDto
     */
    public void queryDiagTopo2(DiagnoseContextDto diagnoseContextDto) {
        UserInfo userInfo = diagnoseContextDto.getUserInfo();
        // Stores the fetched topology in the DTO; isRemoteServerOk and showTopo then work from
        // that stored model.
        DiagTopoModel result = DiagnoseMgr.getInstance().queryDiagTopo(userInfo.getMac(), userInfo.getUserName());
        diagnoseContextDto.setTopoModel(result);
    }

    /**
     * 获取当前用户名称
     *
     * @return currentUserName
     */
    public String getUserName() {
        // Returns the client name recorded by the most recent addTopoItem that saw a named client,
        // or the default "userName" if none did.
        return this.currentUserName;
    }

    /**
     * 设置拓扑
     *
     * @param items items
     * @param position position
     * @param item item
     * @param rllDiagnoseTroubleTopo rllDiagnoseTroubleTopo
     */
    private void addTopoItem(List<DiagTopoItem> items, int position, DiagTopoItem item,
        LinearLayout rllDiagnoseTroubleTopo) {
        // Line entries get no row of their own; they only affect the connector drawn under the
        // node before them.
        if (LINE_TYPE.equals(item.getItemType())) {
            return;
        }
        LayoutInflater mInflater = LayoutInflater.from(EsightApplication.getInstance().getApplicationContext());
        // Inflating with a null root means the row's root layout attributes are not applied until
        // addView gives it default parameters.
        View view = mInflater.inflate(R.layout.wlan_diagnose_trouble_item, null);
        TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_type_name = (TextView) view.findViewById(R.id.tv_type_name);
        ImageView img_dev = (ImageView) view.findViewById(R.id.img_dev);
        ImageView img_line = (ImageView) view.findViewById(R.id.img_line);
        setDeviceIcon(item, img_dev);
        // The last entry has no node below it, so its connector image is hidden and its two text
        // views lose their padding.
        if (position == items.size() - 1) {
            tv_type_name.setPadding(0, 0, 0, 0);
            tv_name.setPadding(0, 0, 0, 0);
            img_line.setVisibility(View.GONE);
        } else {
            // The connector style depends on the status of the next entry, which in the default
            // chain is always a line item. For example, in that chain the client at index 0 is
            // followed by a line with status "0", so it gets the ..._normal1 drawable.
            setLineIcon(img_line, items.get(position + 1).getItemStatus().equals(ZERO_STATUS));
        }
        tv_type_name.setText(item.getItemTypeName());
        tv_name.setText(item.getItemName());
        // Only client nodes with a name update currentUserName; the default chain's client has no
        // name, so it leaves the field unchanged.
        if (item.getItemType().equals(CLIENT_TYPE) && item.getItemName() != null) {
            currentUserName = item.getItemName();
        }
        rllDiagnoseTroubleTopo.addView(view);
    }

    private void setDeviceIcon(DiagTopoItem item, ImageView img) {
        // The icon resource is chosen by EnumDeviceType from both the node type and its status.
        img.setBackgroundResource(EnumDeviceType.getImageIdByType(item.getItemType(), item.getItemStatus()));
    }

    /**
     * The suppression covers View.setBackground, which needs a newer API level than
     * View.setBackgroundDrawable.
     */
    @SuppressLint("NewApi")
    private void setLineIcon(ImageView img, boolean bool) {
        // A true flag, meaning the next entry's status is "0", selects the ..._normal1 drawable;
        // any other status selects ..._normal.
        if (bool) {
            img.setBackground(ResourceUtils.getDrawable(R.drawable.wlan_diagnose_ico_line_ac1_normal1));
        } else {
            img.setBackground(ResourceUtils.getDrawable(R.drawable.wlan_diagnose_ico_line_ac1_normal));
        }
    }

    /**
     * 获取默认拓扑
     *
     * @param rllDiagnoseTroubleTopo
     */
    public void showDefaultTopo(LinearLayout rllDiagnoseTroubleTopo) {
        // Builds a nine-entry chain in this order: client, then line plus ssid, line plus ap, line
        // plus centralap, and line plus ac. Every entry has status "0". The chain is then drawn
        // through showTopo.
        DiagTopoModel topoModel = new DiagTopoModel();

        List<DiagTopoItem> diagTopoItemList = new ArrayList<DiagTopoItem>();
        for (int i = 0; i < 5; i++) {
            DiagTopoItem item = new DiagTopoItem();
            DiagTopoItem itemLine = new DiagTopoItem();
            itemLine.setItemStatus(ZERO_STATUS);
            itemLine.setItemType(LINE_TYPE);
            item.setItemStatus(ZERO_STATUS);
            item.setItemType(String.valueOf(i));
            // Every index except 0 adds a line entry before its node, so the client is first and
            // the AC, chosen by the final else when i is 4, is last.
            if (i == 1) {
                diagTopoItemList.add(itemLine);
                item.setItemType(SSID_TYPE);
            } else if (i == 2) {
                diagTopoItemList.add(itemLine);
                item.setItemType(AP_TYPE);
            } else if (i == 3) {
                diagTopoItemList.add(itemLine);
                item.setItemType(CENTRAL_AP_TYPE);
            } else if (i == 0) {
                item.setItemType(CLIENT_TYPE);
            } else {
                diagTopoItemList.add(itemLine);
                item.setItemType(AC_TYPE);
            }
            diagTopoItemList.add(item);
        }
        topoModel.setData(diagTopoItemList);
        showTopo(topoModel, rllDiagnoseTroubleTopo);
    }

    /**
     * 根据错误码获取提示信息
     *
     * @param eCode
     * @return string对象
     */
    public String getErrorMessage(EnumErrorCode eCode) {
        // Any enum constant not listed in the switch leaves the result null, so callers must check
        // for null before showing it.
        String result = null;
        switch (eCode) {
            case DEVICE_IS_BUSY:
                result = getString(R.string.device_is_busy);
                break;
            case AC_VERSION_LOW:
                result = getString(R.string.acvilow);
                break;
            case USER_NOT_EXISIT:
                result = getString(R.string.diagnouser);
                break;
            case TERMINAL_NOT_EXISIT:
                result = getString(R.string.terminal_not_exisit);
                break;
            case NO_RIGHT:
                result = getString(R.string.authority_diagnose);
                break;
            case OTHER_ERROR:
                result = getString(R.string.otheress);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     *
     * @param diagnoseContextDto diagnoseContextDto
     * @return boolean
     */
    public boolean isRemoteServerOk(DiagnoseContextDto diagnoseContextDto) {
        // Returns true when there is no topology model, when its remote-server flag is false, or
        // when its code equals REMOTE_ERROR_CODE (9). For example, a model with the flag true and
        // code 0 gives false.
        return diagnoseContextDto.getTopoModel() == null || !diagnoseContextDto.getTopoModel().isRemoteServerStats()
            || diagnoseContextDto.getTopoModel().getCode() == RemoteErrorCode.REMOTE_ERROR_CODE;
    }
}
