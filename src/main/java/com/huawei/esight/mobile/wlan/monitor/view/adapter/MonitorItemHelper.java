/*
 * Turns AP and user monitoring data into numbers and list-row views. getApValue and getUserValue
 * read one metric, named by a target key, and parse it as a Double; they fall back to 0.0 for
 * unknown keys or text that does not parse. The AP noise and channel-rate keys go through
 * getNoiseValue and getChannelRateValue, which compare the values against thresholds from
 * ThresholdManager. createItemHolder looks up a row's views once, and bindUserItem fills them for
 * one user and one key. No instance state is kept, and the threshold map is fetched anew on each
 * comparison.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;

import java.util.List;
import java.util.Map;

public class MonitorItemHelper {

    /**
     * The signal-strength key shared by getUserValue and bindUserItem.
     */
    private static final String RSSI_KEY = "rssi";

    /**
     * A metric whose text is empty after trimming is shown as "-" instead of a value with a unit.
     */
    private static final String EMPTY_VALUE = "";
    
    /**
     * Scales dp by the display density and adds 0.5 before the cast, so the result rounds to the
     * nearest pixel; for example, 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, which casts to
     * 28.
     */
    protected static int dpToPx(Context context, float dp) {
        float f = context.getResources().getDisplayMetrics().density;
        int px = (int) (dp * f + 0.5f);
        return px;
    }
    
    /**
     * Finds the six views of a row once, so that bindUserItem can fill them without further
     * lookups; the view must come from a layout that holds these ids.
     */
    protected ItemHolder createItemHolder(View view) {
        ItemHolder holder = new ItemHolder();
        holder.valueText = (TextView) view.findViewById(R.id.wlan_monitor_ap_list_item_name_tv);
        holder.indicatorImage = (ImageView) view.findViewById(R.id.wlan_monitor_ap_list_item_name_img);
        holder.nameText = (TextView) view.findViewById(R.id.wlan_monitor_user_list_item_locormac);
        holder.indicatorImage2 = (ImageView) view.findViewById(R.id.wlan_monitor_ap_list_item_target_image);
        holder.valueText2 = (TextView) view.findViewById(R.id.wlan_monitor_ap_list_item_target_value);
        holder.nameText2 = (TextView) view.findViewById(R.id.wlan_monitor_ap_list_item_target_name);

        return holder;
    }

    /**
     * Returns the AP metric named by targetName, or 0.0 when the name matches no branch or its
     * text fails to parse.
     */
    protected Double getApValue(MobileAPInfoModel model, String targetName) {
        Double mValue = 0.0;
        // The radio values are read before the try block; the "acRadioNoise" and "apChannelRate0"
        // branches pass them to the threshold helpers, and any parse errors from those helpers
        // land in the catch below.
        String channelRate0 = StringUtils.toStringOrEmpty(model.getChannelRate0()).trim();
        String channelRate1 = StringUtils.toStringOrEmpty(model.getChannelRate1()).trim();
        String noise0 = StringUtils.toStringOrEmpty(model.getNoise0()).trim();
        String noise1 = StringUtils.toStringOrEmpty(model.getNoise1()).trim();
        try {
            // Each metric is read before its key is tested, so asking for a later key also calls
            // every earlier getter; the first matching key returns at once.
            String userNum = StringUtils.toStringOrEmpty(model.getApPmModel().getUser5G()).trim();
            if ("apUser5G".equals(targetName)) {
                mValue = Double.valueOf(userNum);
                return mValue;
            }
            String memUse = StringUtils.toStringOrEmpty(model.getApPmModel().getMemUse()).trim();
            if ("apMemUse".equals(targetName)) {
                mValue = Double.valueOf(memUse);
                return mValue;
            }
            String cpuUse = StringUtils.toStringOrEmpty(model.getApPmModel().getCpuUse()).trim();
            if ("apCpuUse".equals(targetName)) {
                mValue = Double.valueOf(cpuUse);
                return mValue;
            }
            String UserFail = StringUtils.toStringOrEmpty(model.getApPmModel().getUserFail()).trim();
            if ("apUserFail".equals(targetName)) {
                mValue = Double.valueOf(UserFail);
                return mValue;
            }
            String AccessUserNum = StringUtils.toStringOrEmpty(model.getApPmModel().getAccessUserNum()).trim();
            if ("apAccessUserNum".equals(targetName)) {
                mValue = Double.valueOf(AccessUserNum);
                return mValue;
            }
            String AccessSucRate = StringUtils.toStringOrEmpty(model.getApPmModel().getAccessSucRate()).trim();

            if ("apAccessSucRate".equals(targetName)) {
                mValue = Double.valueOf(AccessSucRate);
                return mValue;
            } else if ("acRadioNoise".equals(targetName)) {
                mValue = getNoiseValue(noise0, noise1);

            } else if ("apChannelRate0".equals(targetName)) {
                mValue = getChannelRateValue(channelRate0, channelRate1);

            }
        } catch (NumberFormatException e) {
            // A failed parse leaves mValue at 0.0, because the assignment never completes.
            LogUtils.error("format error");
        }
        return mValue;
    }

    /**
     * Returns the user metric named by targetName; keys with no branch here, such as "rfmode",
     * give 0.0, as does text that fails to parse.
     */
    protected Double getUserValue(UserInfo userInfo, String targetName) {
        Double mValue = 0.0;
        try {
            if ("rxrate".equals(targetName)) {
                mValue = Double.valueOf(userInfo.getRxRate().trim());
            } else if (RSSI_KEY.equals(targetName)) {
                mValue = Double.valueOf(String.valueOf(userInfo.getRssi()).trim());
            } else if ("snr".equals(targetName)) {
                mValue = Double.valueOf(userInfo.getSnr().trim());
            } else if ("losePackage".equals(targetName)) {
                mValue = Double.valueOf(userInfo.getLosePackage().trim());
            } else if ("retranserPackage".equals(targetName)) {
                mValue = Double.valueOf(userInfo.getRetranserPackage().trim());
            } else if ("rxConnectRate".equals(targetName)) {
                mValue = Double.valueOf(userInfo.getRxConnectRate().trim());
            }
        } catch (NumberFormatException e) {
            LogUtils.error("format error");

        }
        return mValue;

    }

    // Returns the first channel rate above the CHANNELRATE threshold, or 0.
    protected Double getChannelRateValue(String channelRate0, String channelRate1) {
        // With a threshold of 50, the rates "40" and "60" give 60.0: the first fails 50 < 40 and
        // the second passes 50 < 60. Empty rates are skipped, only the first list entry counts,
        // and the test is strict, so a rate equal to the threshold gives 0.0. A non-numeric rate
        // throws NumberFormatException to the caller.
        Double mValue = 0.0;
        Map<String, List<Integer>> thresholdMap = ThresholdManager.getThresholdData();
        if (null == thresholdMap) {
            return mValue;

        }
        List<Integer> threhold = thresholdMap.get("CHANNELRATE");
        if (!channelRate0.isEmpty() && !CollectionUtils.isEmpty(threhold) && null != threhold.get(0)
                && threhold.get(0).intValue() < Double.valueOf(channelRate0)) {
            mValue = Double.valueOf(channelRate0);
        } else if (!channelRate1.isEmpty() && !CollectionUtils.isEmpty(threhold) && null != threhold.get(0)
                && threhold.get(0).intValue() < Double.valueOf(channelRate1)) {
            mValue = Double.valueOf(channelRate1);
        }
        return mValue;

    }

    /**
     * Fills a user row with the user name, the masked MAC, targetId as the label and the
     * abnormal-user icon, then adds the metric for targetName with its unit.
     */
    protected void bindUserItem(ItemHolder holder, UserInfo info, String targetName,String targetId) {
        holder.valueText.setText(info.getUserName());
        holder.nameText.setText(StringUtils.maskSerialNumber(info.getMac()));
        holder.nameText2.setText(targetId);
        holder.indicatorImage.setBackgroundResource(R.drawable.wlan_monitor_item_indicator_user_abnormal);
        // All six metrics are trimmed up front whatever targetName is; each check below is a
        // separate if, and only the matching one sets the icon and the value.
        String rxRate = info.getRxRate().trim();
        String rssi = String.valueOf(info.getRssi()).trim();
        String snr = info.getSnr().trim();
        String rxConnectRate = info.getRxConnectRate().trim();
        String losePackage = info.getLosePackage().trim();
        String retranserPackage = info.getRetranserPackage().trim();

        if ("rxrate".equals(targetName)) {
            holder.indicatorImage2.setBackgroundResource(R.drawable.wlan_monitor_imgv_acusertxrate_bg);
            holder.valueText2.setText(EMPTY_VALUE.equals(rxRate) ? "-" : rxRate + "Kbps");

        }

        if (RSSI_KEY.equals(targetName)) {
            holder.indicatorImage2.setBackgroundResource(R.drawable.wlan_monitor_imgv_acuserrssi_bg);
            holder.valueText2.setText(EMPTY_VALUE.equals(rssi) ? "-" : rssi + "dBm");

        }

        if ("snr".equals(targetName)) {
            holder.indicatorImage2.setBackgroundResource(R.drawable.wlan_monitor_imgv_acusersnr_bg);
            holder.valueText2.setText(EMPTY_VALUE.equals(snr) ? "-" : snr + "dB");

        }

        if ("losePackage".equals(targetName)) {
            holder.indicatorImage2.setBackgroundResource(R.drawable.wlan_monitor_imgv_acradiolosepackage_bg);
            holder.valueText2.setText(EMPTY_VALUE.equals(losePackage) ? "-" : losePackage + "%");

        }

        if ("retranserPackage".equals(targetName)) {
            holder.indicatorImage2.setBackgroundResource(R.drawable.wlan_monitor_imgv_acradioretransfer_bg);
            holder.valueText2.setText(EMPTY_VALUE.equals(retranserPackage) ? "-" : retranserPackage + "%");

        }

        // "rfmode" shows no metric, so the icon, value and label of the second column are hidden.
        if ("rfmode".equals(targetName)) {
            holder.indicatorImage2.setVisibility(View.GONE);
            holder.valueText2.setVisibility(View.GONE);
            holder.nameText2.setVisibility(View.GONE);
        }

        if ("rxConnectRate".equals(targetName)) {
            holder.indicatorImage2.setBackgroundResource(R.drawable.wlan_monitor_imgv_acuserconnectrate_bg);
            holder.valueText2.setText(EMPTY_VALUE.equals(rxConnectRate) ? "-" : rxConnectRate + "Mbps");
        }
    }

    // Returns the first noise value above the NOISE threshold, or 0.
    protected Double getNoiseValue(String noise1, String noise2) {
        // The arguments are tried in order, so the AP caller's noise0 is tested first. If the
        // threshold is missing or null, or the first noise is empty, the result is 0.0 and the
        // second noise is never examined. For example, with a threshold of -90, "-95" fails -90 <
        // -95 and "-85" passes -90 < -85, giving -85.0.
        Double mValue = 0.0;
        Map<String, List<Integer>> thresholdMap = ThresholdManager.getThresholdData();

        List<Integer> threhold = null == thresholdMap ? null : thresholdMap.get("NOISE");
        if (null == thresholdMap || CollectionUtils.isEmpty(threhold) || null == threhold.get(0) || noise1.isEmpty()) {
            return mValue;
        }

        if (!CollectionUtils.isEmpty(threhold) && null != threhold.get(0)
                && threhold.get(0).intValue() < Double.valueOf(noise1)) {
            return Double.valueOf(noise1);
        }
        if (noise2.isEmpty()) {
            return mValue;
        }
        if (!CollectionUtils.isEmpty(threhold) && null != threhold.get(0)
                && threhold.get(0).intValue() < Double.valueOf(noise2)) {
            mValue = Double.valueOf(noise2);
        }
        return mValue;
    }

}
