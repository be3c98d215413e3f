/*
 * List adapter for mall apps that fills the inflater, handler, option and list fields it inherits
 * from BaseMallAdapter. getView recycles rows through MallAppListItemHolder tags, and bindItem
 * fills name, description, size and version. bindItem then sets the button state from the download
 * record, the install status, and the AdapterCallback's hasUpdate and fileExists answers. Because
 * bindItem can call the callback, setListener must be called before rows with apps bind. Each row
 * then loads its remote icon under the same network rules as the grid and wires its button to
 * AppClickListener. A null or empty list yields a single row from the no-data layout.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.mall.ChildApkManager;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.model.entity.MallAppListItemHolder;
import com.huawei.esight.mobile.base.session.AdapterCallback;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.base.view.imageload.ImageLoadListener;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.downloads.entity.DownloadItem;
import com.huawei.esight.mobile.common.downloads.manager.DownloadInfoManager;
import com.huawei.esight.mobile.common.downloads.manager.DownloadManager;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.DialogManager;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.io.File;
import java.util.List;

/**
 * Mall应用列表的adapter
 */
public class MallAppListAdapter extends BaseMallAdapter
{
    public MallAppListAdapter(BaseFragment fragment, Handler handler)
    {
        this.inflater = LayoutInflater.from(
                EsightApplication.getInstance()
                        .getApplicationContext());
        this.application = EsightApplication.getInstance();
        this.fragment = fragment;
        this.handler = handler;
        // The imageLoader field receives display options, not a loader. The options cache icons in
        // memory and show the mall icon while loading and on failure, and loadIcon passes them to
        // the shared ImageLoader singleton.
        imageLoader = new DisplayImageOptions.Builder().cacheInMemory(true)
                .showImageOnFail(R.drawable.base_mall_icon)
                .showImageOnLoading(R.drawable.base_mall_icon)
                .build();
    }

    private void bindInstallButton(Button button, MallAppInfo app)
    {
        // A new listener is set on every bind, so a recycled button always acts for the app at its
        // current position.
        button.setOnClickListener(new AppClickListener(this, app));
    }

    private void bindAppInfo(MallAppListItemHolder holder, MallAppInfo app)
    {

        // Only the "en" resource locale selects English text. Every other locale shows the Chinese
        // name and the plain description.
        if ("en".equals(EsightApplication.getInstance()
                .getResoucesLocale()))
        {
            holder.getBaseMallApkName()
                    .setText(app.getApkNameEn());
            holder.getBaseMallApkDescription()
                    .setText(app.getDescriptionEn());
        }
        else
        {
            holder.getBaseMallApkName()
                    .setText(app.getApkNameCh());
            holder.getBaseMallApkDescription()
                    .setText(app.getDescription());
        }
    }

    private void loadIcon(MallAppListItemHolder holder, String itemUrl)
    {
        // With no network, nothing is loaded and no dialog is shown. On mobile data without the
        // user's permission, a dialog is requested each time a row binds.
        if (AppUtils.isNetworkConnected())
        {

            if (EsightApplication.getInstance()
                    .isUserAllowMobileData()
                    || AppUtils.isWifiConnected())
            {
                ImageLoader imageLoader = ImageLoader.getInstance();
                imageLoader.loadImage(itemUrl,
                        this.imageLoader,
                        new ImageLoadListener(holder.getBaseMallApkIcon()));
            }
            else
            {
                DialogManager.getInstance()
                        .showMobileDataDialog();
            }
        }
    }

    @SuppressLint("NewApi")
    private void bindItem(int position,MallAppListItemHolder holder)
    {
        // The download record is looked up by apkName. When a record exists, the row is handed to
        // updateItemView instead of the install-state logic below.
        MallAppInfo app = appInfos.get(position);
        DownloadItem item = DownloadInfoManager.getInt()
                .getDownloadItem(app.getApkName());
        holder.setPosition(position);
        // The separator is hidden only on the last row, for example position 4 of 5 apps. It is
        // set in both branches because rows are recycled between positions.
        if (position + 1 == appInfos.size())
        {
            holder.getBaseMallLine()
                    .setVisibility(View.GONE);
        }
        else
        {
            holder.getBaseMallLine()
                    .setVisibility(View.VISIBLE);
        }

        bindAppInfo(holder, app);
        holder.getBaseMallApkSize()
                .setText(app.getApkSize());
        holder.getBaseMallApkSize2()
                .setText(app.getApkSize());
        holder.getBaseMallApkVersion()
                .setText(app.getVersionName());
        // Without a download record, the button label is chosen in order. Installed with an update
        // shows update, and installed without one shows open. Not installed but with a file at
        // mallDir/apkName shows install, and otherwise download. Progress and speed are reset to 0
        // in all four cases.
        if (null == item)
        {
            if (app.isInstallStatus())
            {
                // Installed apps are registered with ChildApkManager each time their row binds.
                ChildApkManager.getInstance()
                        .addApk(app);
                if (downloadController.hasUpdate(app))
                {
                    holder.getBaseMallLin1()
                            .setVisibility(View.VISIBLE);
                    holder.getBaseMallLin2()
                            .setVisibility(View.GONE);
                    holder.getBaseMallButton()
                            .setText(R.string.update);
                }
                else
                {
                    holder.getBaseMallLin1()
                            .setVisibility(View.VISIBLE);
                    holder.getBaseMallLin2()
                            .setVisibility(View.GONE);
                    holder.getBaseMallButton()
                            .setText(R.string.device3d_openapp);
                }

            }
            else
            {
                if (downloadController.fileExists(
                        new StringBuilder(String.valueOf(MallConfig.mallDir))
                                .append("/")
                                .append(app.getApkName())
                                .toString()))
                {
                    holder.getBaseMallLin1()
                            .setVisibility(View.VISIBLE);
                    holder.getBaseMallLin2()
                            .setVisibility(View.GONE);
                    holder.getBaseMallButton()
                            .setText(R.string.device3d_installapp);
                }
                else
                {
                    holder.getBaseMallLin1()
                            .setVisibility(View.VISIBLE);
                    holder.getBaseMallLin2()
                            .setVisibility(View.GONE);
                    holder.getBaseMallButton()
                            .setText(R.string.device3d_downloadapp);
                }
            }
            holder.getBaseMallProgress()
                    .setProgress(0);
            holder.getBaseMallSpeed()
                    .setText("0");
        }
        else
        {
            updateItemView(item, holder, app);
        }
        // The icon URL joins the configured icon base, the app's icon name and ".png". getItemUrl
        // instead builds a local path under mallDir.
        String iconUrl = new StringBuilder().append(MallConfig.iconUrl())
                                                                .append(app.getApkIcon())
                                                                .append(".png")
                                                                .toString();
        loadIcon(holder, iconUrl);
        bindInstallButton(holder.getBaseMallButton(), app);
        // Called last, after the button listener is set, so an override sees the fully bound row.
        onItemBound(position, holder, app);
    }

    /**
     * Inflates the row layout, stores each child view in the holder and tags the view with it.
     * getView calls this only when there is no view to recycle.
     */
    protected View createItemView(int position, MallAppListItemHolder holder)
    {
        LogUtils.info("creatNewItem is " + position);
        View convertview = inflater.inflate(R.layout.base_mall_list_item, null);
        holder.setBaseMallApkIcon((ImageView) convertview.findViewById(R.id.base_mall_apk_icon));
        holder.setBaseMallApkName((TextView) convertview.findViewById(R.id.base_mall_apk_name));
        holder.setBaseMallApkSize((TextView) convertview.findViewById(R.id.base_mall_apk_size));
        holder.setBaseMallApkSize2((TextView) convertview.findViewById(R.id.base_mall_apk_size2));
        holder.setBaseMallApkVersion((TextView) convertview.findViewById(R.id.base_mall_apk_version));
        holder.setBaseMallLin1((LinearLayout) convertview.findViewById(R.id.base_mall_lin1));
        holder.setBaseMallLin2((LinearLayout) convertview.findViewById(R.id.base_mall_lin2));
        holder.setBaseMallProgress((ProgressBar) convertview.findViewById(R.id.base_mall_progress));
        holder.setBaseMallApkDescription((TextView) convertview.findViewById(R.id.base_mall_apk_description));
        holder.setBaseMallButton((Button) convertview.findViewById(R.id.base_mall_button));
        holder.setBaseMallLine(convertview.findViewById(R.id.base_mall_line));
        holder.setBaseMallSpeed((TextView) convertview.findViewById(R.id.base_mall_speed));
        holder.setBaseMallApkIconDownload((ProgressBar) convertview.findViewById(R.id.base_mall_apk_icon_download));
        holder.setPosition(position);
        convertview.setTag(holder);

        return convertview;
    }

    @Override
    protected String getItemUrl(int position)
    {
        // Local path of the cached icon: mallDir, a slash, the icon name and ".png". loadImage and
        // loadDefaultImage read from this path on disk, not from the network.
        return new StringBuilder(String.valueOf(MallConfig.mallDir)).append("/")
                                                                    .append(appInfos.get(position)
                                                                            .getApkIcon())
                                                                    .append(".png")
                                                                    .toString();
    }

    public List<MallAppInfo> getApps()
    {
        return appInfos;
    }

    @Override
    protected void loadImage(int loadState, int position, ImageView imageView)
    {
        // Load states 41 and 10 return without touching the view. Any other state decodes the icon
        // file if it exists, scaled to the view's measured width and height.
        if (loadState == 41 || loadState == 10)
        {
            return;
        }
        String imgPath = getItemUrl(position);
        File file = new File(imgPath);
        if (file.exists())
        {
            int image_h = imageView.getMeasuredHeight();
            int image_w = imageView.getMeasuredWidth();
            Bitmap bitmap = loadScaledBitmap(imgPath, image_w, image_h);

            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void loadDefaultImage(int position, ImageView imageView)
    {
        // Same disk load as loadImage but without the state check. If the file does not exist, the
        // view is left unchanged.
        String imgPath = getItemUrl(position);

        File file = new File(imgPath);

        if (file.exists())
        {
            int image_h = imageView.getMeasuredHeight();
            int image_w = imageView.getMeasuredWidth();
            Bitmap bitmap = loadScaledBitmap(imgPath, image_w, image_h);

            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Hook for subclasses, run at the end of every bindItem call. It does nothing here.
     */
    protected void onItemBound(int postion, MallAppListItemHolder holder, MallAppInfo appInfo)
    {

    }

    public void setListener(AdapterCallback listener)
    {
        // Supplies hasUpdate and fileExists to bindItem. It is needed before any row without a
        // download record binds.
        downloadController = listener;
    }

    public void setDownloadManager(DownloadManager downloadManager)
    {
        this.downloadManager = downloadManager;
    }

    public void setApps(List<MallAppInfo> apps)
    {
        // The list is stored even when null or empty. The views cache is cleared and onAppsChanged
        // runs only for a non-empty list, and the adapter is not notified here.
        this.appInfos = apps;
        if (apps == null || apps.isEmpty())
        {
            return;
        }

        views.clear();

        onAppsChanged(apps);
    }

    public AdapterCallback getListener()
    {
        return downloadController;
    }

    /**
     * Hook called by setApps with a non-empty list after the cached views are cleared. It does
     * nothing here.
     */
    protected void onAppsChanged(List<MallAppInfo> apps)
    {

    }

    public DownloadManager getDownloadManager()
    {
        return downloadManager;
    }

    @Override
    public int getCount()
    {
        // A null or empty list still reports one item, the no-data row. For example, 0 apps give a
        // count of 1 and 3 apps give 3.
        return appInfos == null || appInfos.isEmpty() ? 1 : appInfos.size();
    }

    @Override
    public Object getItem(int position)
    {
        LogUtils.info("getView");
        return appInfos.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        LogUtils.info("getView");
        return position;
    }

    @Override
    public int getItemViewType(int position)
    {
        LogUtils.info("getView");
        // Type 1 is the no-data row and type 0 an app row, matching getViewTypeCount's 2. The list
        // therefore never passes a no-data view to the app branch of getView for reuse.
        return appInfos == null || appInfos.isEmpty() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LogUtils.info("getView");
        if (appInfos == null || appInfos.isEmpty())
        {
            // The no-data layout is inflated fresh each time and its inner panel is hidden. Its
            // tag is the nodata resource id, not a holder.
            convertView = inflater.inflate(R.layout.nodata_background_layout,
                    null);
            LinearLayout noData = (LinearLayout) convertView.findViewById(R.id.base_nodata_background_ly);
            noData.setVisibility(View.GONE);
            convertView.setTag(R.id.nodata);
            return convertView;
        }

        MallAppListItemHolder holder;

        if (convertView == null)
        {
            holder = new MallAppListItemHolder();
            convertView = createItemView(position, holder);
        }
        else
        {
            holder = (MallAppListItemHolder) convertView.getTag();
        }
        // The view's id is reset to the position on every bind, so it follows the row currently
        // shown after recycling.
        convertView.setId(position);
        bindItem(position, holder);
        return convertView;
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

}
