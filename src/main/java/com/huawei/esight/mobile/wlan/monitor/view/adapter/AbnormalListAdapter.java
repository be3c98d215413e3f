/*
 * Feeds a list of abnormal access points or users to an Android list view, with row 0 reserved for
 * a header. setData takes a mixed list, picks the AP or user branch from the type of its second
 * element, and sorts it in place. getView then reuses or inflates a row and binds it. AP rows show
 * the one metric chosen by searchKey, and for channel rate and radio noise they compare both radio
 * bands against thresholds from ThresholdManager. User rows are built and bound by a
 * MonitorItemHelper. createHolder must run before bindApItem, because it stores the row's band
 * views in fields that the binding code reads.
 */
package com.huawei.esight.mobile.wlan.monitor.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.communication.ThresholdManager;
import com.huawei.esight.mobile.common.util.CollectionUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.ap.MobileAPInfoModel;
import com.huawei.esight.mobile.sdk.wlan.monitor.model.user.UserInfo;
import com.huawei.esight.mobile.wlan.common.WlanUtils;
import com.huawei.esight.mobile.wlan.common.model.AbnormalListFragmentDto;

import java.util.Collections;
import java.util.List;

/**
 * 
 *  自定义的ap列表适配器类
 * 
 */
public class AbnormalListAdapter extends BaseAdapter {
    /**
     * Trimmed metric strings equal to this are shown as "-" instead of a value.
     */
    private static final String EMPTY_VALUE = "";
    /**
     * Band prefixes put in front of the label on the two unit views of channel-rate and noise
     * rows, e.g. "2.4G" + label and "5G" + label.
     */
    private static final String BAND_24G = "2.4G";
    private static final String BAND_5G = "5G";

    final Context context;

    /**
     * AP rows. Element 0 is never drawn as a row because position 0 is the header. getCount and
     * getView check this list before userList.
     */
    private List<MobileAPInfoModel> apList;

    /**
     * User rows, used by getCount and getView only when apList is null or empty.
     */
    private List<UserInfo> userList;
    
    /**
     * Metric key from the fragment data, such as "apCpuUse", "apChannelRate0" or "acRadioNoise".
     * It decides which value, icon and band logic each AP row gets, and it is passed on for user
     * rows.
     */
    final String searchKey;

    /**
     * Unit text shown on AP rows, alone or after a band prefix.
     */
    private final String label;

    /**
     * Zero makes row 0 a no-data placeholder; any other value makes it a column header.
     */
    int listMode;
    
    /**
     * Creates and binds the holders of user rows.
     */
    final MonitorItemHelper holderFactory = new MonitorItemHelper();
    
    /**
     * Band views of the row most recently passed to createHolder. bindApItem and bindNoise toggle
     * them through the fields, so they must belong to the row being bound.
     */
    private View twoFourView;
    
    private View fiveView;

    /**
     * Both lists stay null until setData. The label is cut with an end index one less than its
     * length, which drops its last character. getParamLable must not be null, because its length
     * is read.
     */
    public AbnormalListAdapter(Context context, AbnormalListFragmentDto data) {
        this.context = context;
        this.searchKey = data.getParamSearchKey();
        this.label = StringUtils.substring(data.getParamLable(), 0, data.getParamLable().length() - 1);
    }

    /**
     * Reuses convertView only if it already carries an AP holder under the numone tag. A header or
     * user row is inflated again, because user rows share this layout but swap the location field.
     */
    private View getApView(View convertView, final Object object) {
        final MobileAPInfoModel ap = (MobileAPInfoModel) object;
        IndicatorViewHolder holder;
        if (convertView == null || convertView.getTag(R.id.numone) == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.wlan_monitor_abnomal_ap_list_item, null);
            holder = createHolder(convertView);
            convertView.setTag(R.id.numone, holder);
        } else {
            holder = (IndicatorViewHolder) convertView.getTag(R.id.numone);
        }

        // Java evaluates arguments left to right, so createHolder first points the twoFourView and
        // fiveView fields at this row, and only then are those fields read as the last two
        // arguments.
        bindApItem(createHolder(convertView), ap, twoFourView, fiveView);
        return convertView;
    }

    /**
     * Sorts apList in place with an ApComparator built on this adapter, so the list the caller
     * passed to setData is reordered as well.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private void sortApList() {
        Collections.sort(apList, new ApComparator(this));
    }

    /**
     * Called on every getView of row 0, so both fresh and recycled header holders are bound again.
     */
    private void refreshColumn(final ApColumnHolder holder) {
        holder.bind();
    }

    /**
     * Fills an AP row: name cut to 17 characters, location, unit labels and logo. It then hands
     * the trimmed metric strings to the per-key binders. Nothing is bound if either band view is
     * missing from the row.
     */
    @SuppressLint("NewApi")
    private void bindApItem(IndicatorViewHolder holder, final MobileAPInfoModel ap, View twoFourView,
            View fiveView) {
        if (null != twoFourView && null != fiveView) {

            holder.subtitleView.setText(StringUtils.truncate(ap.getApName(), 17));
            holder.statusView.setText(ap.getLocation());
            // For channel rate and noise, both unit views get a band prefix. For any other key
            // only unitView is set, and timeView keeps what it already holds.
            if ("apChannelRate0".equals(searchKey) || "acRadioNoise".equals(searchKey)) {
                holder.unitView.setText(BAND_24G + label);
                holder.timeView.setText(BAND_5G + label);
            } else {
                holder.unitView.setText(label);
            }
            holder.logoView.setBackgroundResource(R.drawable.wlan_monitor_ico_ap_abnormal);

            // Each metric becomes a trimmed string; an empty result is later displayed as "-".
            final String userFail = StringUtils.toStringOrEmpty(ap.getUserFail()).trim();
            final String accessUserNum = StringUtils.toStringOrEmpty(ap.getAccessUserNum()).trim();
            final String accessSucRate = StringUtils.toStringOrEmpty(ap.getAccessSucRate()).trim();
            final String accessUser5g = StringUtils.toStringOrEmpty(ap.getUser5G()).trim();
            final String accessCpuUse = StringUtils.toStringOrEmpty(ap.getCpuUse()).trim();
            final String accessMemUse = StringUtils.toStringOrEmpty(ap.getMemUse()).trim();

            final String channelRate0 = StringUtils.toStringOrEmpty(ap.getChannelRate0()).trim();
            final String channelRate1 = StringUtils.toStringOrEmpty(ap.getChannelRate1()).trim();

            final String acRadioNoise0 = StringUtils.toStringOrEmpty(ap.getNoise0()).trim();
            final String acRadioNoise1 = StringUtils.toStringOrEmpty(ap.getNoise1()).trim();

            // Each binder acts only when searchKey equals one of its own keys. Because no key is
            // shared between them, at most one binder writes to iconView and nameView.
            bindAccessStats(holder, userFail, accessUserNum, accessSucRate);
            bindApUsage(holder, accessUser5g, accessCpuUse, accessMemUse);
            // Both band views start hidden. Each is shown only when its band's rate is above the
            // first CHANNELRATE threshold. For example, threshold 80 and rate "85.5" gives 80 <
            // 85.5, so "85.5%" appears on the 2.4G side.
            if ("apChannelRate0".equals(searchKey)) {
                this.twoFourView.setVisibility(View.GONE);
                this.fiveView.setVisibility(View.GONE);
                // Without threshold data, neither band is shown for this key.
                if (null == ThresholdManager.getThresholdData()) {
                    return;
                }
                // The first entry of the CHANNELRATE threshold list is the limit for both bands.
                int value = (Integer) ((List) ThresholdManager.getThresholdData()
                        .get("CHANNELRATE")).get(0);
                if (!channelRate0.isEmpty() && value < Double.valueOf(channelRate0)) {
                    holder.iconView
                            .setImageResource(R.drawable.wlan_monitor_imgv_acradiochannelrate_bg);
                    holder.nameView.setText(EMPTY_VALUE.equals(channelRate0) ? "-" : channelRate0 + "%");
                    this.twoFourView.setVisibility(View.VISIBLE);
                }
                // An empty 5G rate leaves the 5G view hidden. The return also skips bindNoise,
                // which does nothing for this key anyway.
                if (channelRate1.isEmpty()) {
                    return;
                }
                int value1 = (Integer) ((List) ThresholdManager.getThresholdData()
                        .get("CHANNELRATE")).get(0);
                if (value1 < Double.valueOf(channelRate1)) {
                    holder.imageView
                            .setImageResource(R.drawable.wlan_monitor_imgv_acradiochannelrate_bg);
                    holder.descView.setText(EMPTY_VALUE.equals(channelRate1) ? "-" : channelRate1 + "%");
                    this.fiveView.setVisibility(View.VISIBLE);
                }
            }
            bindNoise(holder, acRadioNoise0, acRadioNoise1);

        }
    }

    /**
     * Noise rows need threshold data, a non-empty NOISE list and both band readings. If any of
     * these is missing, both band views stay hidden. A band is shown when its reading is above the
     * first NOISE threshold; for example, threshold -90 and reading "-85" shows "-85dBm".
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @SuppressLint("NewApi")
    private void bindNoise(IndicatorViewHolder holder, String acRadioNoise0, String acRadioNoise1) {
        if ("acRadioNoise".equals(searchKey)) {
            this.twoFourView.setVisibility(View.GONE);
            this.fiveView.setVisibility(View.GONE);

            if (null == ThresholdManager.getThresholdData() || acRadioNoise0.isEmpty()) {
                return;
            }

            List<Integer> noiseValues = (List) ThresholdManager.getThresholdData().get("NOISE");
            if (acRadioNoise1.isEmpty() || CollectionUtils.isEmpty(noiseValues)) {
                return;
            }

            if (noiseValues.get(0) < Double.valueOf(acRadioNoise0)) {
                holder.iconView.setImageResource(R.drawable.wlan_monitor_imgv_acradionoise_bg);
                holder.nameView.setText(EMPTY_VALUE.equals(acRadioNoise0) ? "-" : acRadioNoise0 + "dBm");
                this.twoFourView.setVisibility(View.VISIBLE);
            }

            if (noiseValues.get(0) < Double.valueOf(acRadioNoise1)) {
                holder.imageView.setImageResource(R.drawable.wlan_monitor_imgv_acradionoise_bg);
                holder.descView.setText(EMPTY_VALUE.equals(acRadioNoise1) ? "-" : acRadioNoise1 + "dBm");
                this.fiveView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shows the 5G user share, memory use or CPU use as a percentage, or "-" when the value is
     * empty. Only the entry matching searchKey is written.
     */
    private void bindApUsage(IndicatorViewHolder holder, final String accessUser5g, final String accessCpuUse,
            final String accessMemUse) {
        if ("apUser5G".equals(searchKey)) {
            holder.iconView.setImageResource(R.drawable.wlan_monitor_imgv_acapuser5g_bg);
            holder.nameView.setText(EMPTY_VALUE.equals(accessUser5g) ? "-" : accessUser5g + "%");
        }
        if ("apMemUse".equals(searchKey)) {
            holder.iconView.setImageResource(R.drawable.wlan_monitor_imgv_acapmemuseradio_bg);
            holder.nameView.setText(EMPTY_VALUE.equals(accessMemUse) ? "-" : accessMemUse + "%");
        }
        if ("apCpuUse".equals(searchKey)) {
            holder.iconView.setImageResource(R.drawable.wlan_monitor_imgv_acapcpuuseradio_bg);
            holder.nameView.setText(EMPTY_VALUE.equals(accessCpuUse) ? "-" : accessCpuUse + "%");
        }
    }

    /**
     * Builds row 0. When listMode is not zero, it uses a column header: the top line is hidden,
     * the column height is set to 24 through WlanUtils, and the view is recycled only if it
     * carries a header holder under numzero. When listMode is 0, a no-data layout of height 200 is
     * inflated on every call, with no reuse.
     */
    private View getHeaderView(View convertView) {
        View view = null;
        if (listMode != 0) {
            ApColumnHolder holder;
            if (convertView == null || convertView.getTag(R.id.numzero) == null) {
                view = LayoutInflater.from(context).inflate(R.layout.wlan_monitor_list_column, null);
                View column = view.findViewById(R.id.wlan_monitor_list_column_fl);
            	view.findViewById(R.id.wlan_monitor_list_column_upline).setVisibility(View.GONE);
                WlanUtils.setViewHeight(column, 24, context);
                holder = new ApColumnHolder(this, view);
                view.setTag(R.id.numzero, holder);
            } else {
                view = convertView;
                holder = (ApColumnHolder) view.getTag(R.id.numzero);
            }
            refreshColumn(holder);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.nodata_background_layout, null);
            LinearLayout base_nodata_background_ly = (LinearLayout) view
                    .findViewById(R.id.base_nodata_background_ly);
            WlanUtils.setViewHeight(base_nodata_background_ly, 200, context);
        }
        return view;
    }
        
    /**
     * Inflates the shared row layout, shows the user location field in place of the AP one, and
     * caches an ItemHolder under numtwo. A view with only an AP tag is therefore inflated again.
     * Binding goes through holderFactory with searchKey and label.
     */
    private View getUserView(View convertView, final Object object) {
        final UserInfo user = (UserInfo) object;

        ItemHolder holder;
        if (convertView == null || convertView.getTag(R.id.numtwo) == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.wlan_monitor_abnomal_ap_list_item, null);

            convertView.findViewById(R.id.wlan_monitor_user_list_item_locormac).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.wlan_monitor_ap_list_item_locormac).setVisibility(View.GONE);
            
            holder = holderFactory.createItemHolder(convertView);
            convertView.setTag(R.id.numtwo, holder);
        } else {
            holder = (ItemHolder) convertView.getTag(R.id.numtwo);
        }

        holderFactory.bindUserItem(holder, user, searchKey, label);
        return convertView;
    }

    /**
     * Sorts userList in place with a UserComparator built on this adapter.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
	private void sortUserList() {
        Collections.sort(userList, new UserComparator(this));
    }
    
    /**
     * Shows failure rate, access-user count or success rate for the matching key. The count is
     * written without a "%" sign, and an empty value shows "-".
     */
    private void bindAccessStats(IndicatorViewHolder holder, final String userFail,
            final String accessUserNum, final String accessSucRate) {
        if ("apUserFail".equals(searchKey)) {
            holder.iconView.setImageResource(R.drawable.wlan_monitor_imgv_acuserfail_bg);
            holder.nameView.setText(EMPTY_VALUE.equals(userFail) ? "-" : userFail + "%");
        }
        if ("apAccessUserNum".equals(searchKey)) {
            holder.iconView.setImageResource(R.drawable.wlan_monitor_imgv_acapaccessuser_bg);
            holder.nameView.setText(EMPTY_VALUE.equals(accessUserNum) ? "-" : accessUserNum);
        }
        if ("apAccessSucRate".equals(searchKey)) {
            holder.iconView.setImageResource(R.drawable.wlan_monitor_imgv_acaccesssucrate_bg);
            holder.nameView.setText(EMPTY_VALUE.equals(accessSucRate) ? "-" : accessSucRate + "%");
        }
    }

    /**
     * Looks up the row's views for a new holder. As a side effect, it points the twoFourView and
     * fiveView fields at this row's band views.
     */
    protected IndicatorViewHolder createHolder(View convertView) {
        IndicatorViewHolder holder = new IndicatorViewHolder();
        holder.subtitleView = (TextView) convertView
                .findViewById(R.id.wlan_monitor_ap_list_item_name_tv);
        holder.logoView = (ImageView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_name_img);
        holder.statusView = (TextView) convertView
                .findViewById(R.id.wlan_monitor_ap_list_item_locormac);

        holder.iconView = (ImageView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_target_image);
        holder.nameView = (TextView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_target_value);
        holder.unitView = (TextView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_target_name);

        this.twoFourView = convertView.findViewById(R.id.wlan_monitor_ap_list_item_twofour);
        this.fiveView = convertView.findViewById(R.id.wlan_monitor_ap_list_item_five);

        holder.imageView = (ImageView) convertView
                .findViewById(R.id.wlan_monitor_ap_list_item_target_image2);
        holder.descView = (TextView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_target_value2);
        holder.timeView = (TextView) convertView.findViewById(R.id.wlan_monitor_ap_list_item_target_name2);

        return holder;
    }

    /**
     * Read by getHeaderView the next time row 0 is drawn.
     */
    public void setListMode(int listMode) {
        this.listMode = listMode;
    }

    /**
     * Null or empty input leaves the current lists unchanged. With two or more items, element 1
     * decides the type, because element 0 sits under the header; the matching list is then sorted.
     * A one-item list is stored as apList unsorted, whatever its type, and only the header is
     * drawn. Neither list is cleared when the other is set.
     */
    public void setData(List<?> apPageModels) {
        if (apPageModels != null && !apPageModels.isEmpty()) {
            if (apPageModels.size() > 1) {
                if (apPageModels.get(1) instanceof MobileAPInfoModel) {
                    apList = (List<MobileAPInfoModel>) apPageModels;
                    sortApList();
                } else if (apPageModels.get(1) instanceof UserInfo) {
                    userList = (List<UserInfo>) apPageModels;
                    sortUserList();
                }
            } else {
                apList = (List<MobileAPInfoModel>) apPageModels;
            }
        }
    }

    @Override
    public int getCount() {
        int size = 0;
        if (null != apList && !apList.isEmpty()) {
            size = apList.size();
        } else if (null != userList && !userList.isEmpty()) {
            size = userList.size();
        }
        return size;
    }

    /**
     * Rows are not exposed through this method; getView reads the lists directly.
     */
    @Override
    public Object getItem(int nPosition) {
        return null;
    }

    @Override
    public long getItemId(int nPosition) {
        return 1;
    }

    /**
     * Position 0 is always the header. Other positions index straight into apList, or into
     * userList when apList is null or empty. The element's runtime type then picks AP or user
     * binding.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            convertView = getHeaderView(convertView);
        } else if (null != apList && !apList.isEmpty()) {
            Object object = apList.get(position);
            if (object instanceof MobileAPInfoModel) {
                convertView = getApView(convertView, object);
            } else {
                convertView = getUserView(convertView, object);
            }
        } else if (null != userList && !userList.isEmpty()) {
            Object object = userList.get(position);
            if (object instanceof UserInfo) {
                convertView = getUserView(convertView, object);
            } else {
                convertView = getApView(convertView, object);
            }
        }

        return convertView;
    }
}
