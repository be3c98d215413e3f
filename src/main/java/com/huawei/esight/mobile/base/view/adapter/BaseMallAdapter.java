/*
 * Base for list adapters that show mall apps and drive their download and install actions. The
 * count, item and view methods only log and return empty values until a subclass overrides them,
 * and subclasses supply image loading through the two abstract hooks, which ImageLoadTask calls
 * when an image download ends. A click goes through onDownloadClick, which debounces, then opens
 * an installed app, installs an APK already on disk, or hands off to handleDownloadClick to pause,
 * resume or start a download, with at most three downloads at once. updateItemView maps a
 * DownloadItem's status onto a row holder, switching between its two layouts and setting progress,
 * speed and button text.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.model.entity.MallAppInfo;
import com.huawei.esight.mobile.base.model.entity.MallAppListItemHolder;
import com.huawei.esight.mobile.base.session.AdapterCallback;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.downloads.entity.DownloadItem;
import com.huawei.esight.mobile.common.downloads.manager.DownloadInfoManager;
import com.huawei.esight.mobile.common.downloads.manager.DownloadManager;
import com.huawei.esight.mobile.common.util.AppActionManager;
import com.huawei.esight.mobile.common.util.ResourceUtils;
import com.huawei.esight.mobile.common.util.StringUtils;
import com.huawei.esight.mobile.common.util.TimeUtils;
import com.huawei.esight.mobile.sdk.base.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城应用列表适配器基类
 */
public abstract class BaseMallAdapter extends BaseAdapter
{
    
    protected List<MallAppInfo> appInfos;
    
    protected final List<View> views = new ArrayList<View>();
    
    protected DownloadManager downloadManager;
    
    protected LayoutInflater inflater;
    
    protected BaseFragment fragment;
    
    protected AdapterCallback downloadController;
    
    protected EsightApplication application;
    
    protected DisplayImageOptions imageLoader;
    
    /**
     * Time of the previous onDownloadClick call, whether that click was acted on or dropped; it is
     * the baseline for the debounce.
     */
    protected long lastClickTime;
    
    protected Handler handler;
    
    @Override
    public int getCount()
    {
        // Reports no rows until a subclass overrides it.
        LogUtils.info("getCount");
        return 0;
    }
    
    @Override
    public Object getItem(int arg0)
    {
        LogUtils.info("getItem");
        return null;
    }
    
    @Override
    public long getItemId(int arg0)
    {
        LogUtils.info("getItemId");
        return 0;
    }
    
    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2)
    {
        LogUtils.info("getView");
        return null;
    }
    
    // 获取网络图片
    protected String getItemUrl(int position)
    {
        return "";
    }
    
    /**
     * 按指定宽高加载压缩后的图片
     */
    protected Bitmap loadScaledBitmap(String url, int width, int height)
    {
        // 加载到内存
        // 在BitmapFactory.Options对象里面inJustDecodeBounds是一个boolean值
        // 将该属性设置为true后不会真正地加载图片，而是只读图片大小等参数
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The bounds pass fills outWidth and outHeight so calculateInSampleSize can see the full
        // size before any pixels are decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(url, options);
        
        // 设置压缩比
        options.inSampleSize = calculateInSampleSize(options, width, height);
        
        // Must be cleared before the second decode, or decodeFile would again return no bitmap.
        options.inJustDecodeBounds = false;
        
        return BitmapFactory.decodeFile(url, options);
    }
    
    protected abstract void loadImage(int resultCode, int position, ImageView imageView);
    
    protected abstract void loadDefaultImage(int position, ImageView imageView);
    
    protected void onDownloadClick(Handler handler, MallAppInfo mallAppInfo)
    {
        // 判断最近的两次点击的时间差，防止用户快速点击列表子项
        long currentTimeStamp = TimeUtils.getCurrentTime();
        
        // Clicks less than 500 apart are dropped; e.g. taps at 1000 and 1400 give 400 < 500, so
        // the second does nothing.
        boolean fastDoubleClick = currentTimeStamp - lastClickTime < 500;
        
        // Stored even for a dropped click, so a burst of taps, each within 500 of the last, keeps
        // being ignored.
        lastClickTime = currentTimeStamp;
        
        if (!fastDoubleClick)
        {
            
            // 当App被安装且无需升级或者下载且安装完成时，显示打开页面
            if (mallAppInfo.isInstallStatus() && !downloadController.hasUpdate(mallAppInfo))
            {
                downloadController.selectApp(mallAppInfo);
            }
            // 当App已下载成功但未安装且无需升级时，调用安装方法
            else if (downloadController.fileExists(MallConfig.mallDir + "/" + mallAppInfo.getApkName()))
            {
                downloadController.installApk(mallAppInfo.getApkName());
            }
            // 当App需下载或者升级或者下载失败时，进行下载操作
            else
            {
                
                // Reached only when the app is not both installed and current and its APK is not
                // in MallConfig.mallDir; the item may be null when no download is recorded under
                // this APK name.
                DownloadItem downloadItem =
                    DownloadInfoManager.getInt().getDownloadItem(mallAppInfo.getApkName());
                
                handleDownloadClick(downloadItem, mallAppInfo);
                
            }
            
            // Runs after whichever branch was taken, so the rows redraw with the new state.
            notifyDataSetChanged();
            
            // This is the handler parameter, which shadows the field of the same name, so message
            // 0 goes to the caller's handler.
            handler.sendEmptyMessage(0);
            
        }
    }
    
    @SuppressLint("NewApi")
    protected void updateItemView(final DownloadItem downloadItem, MallAppListItemHolder holder,
        MallAppInfo mallAppInfo)
    {
        
        // Status codes follow the case comments below; any other value falls to default and leaves
        // the row untouched.
        int status = downloadItem.getStatus();
        int progress = downloadItem.getProgress();
        String downloadSpeed = downloadItem.getSpeed();
        // 下载速度

        if (StringUtils.isEmpty(downloadSpeed))
        {
            // An empty speed is shown as 0 rather than blank.
            downloadSpeed = "0";
        }
        
        switch (status)
        {
            // The pending and running cases render identically, with the progress layout and a
            // pause button.
            case 1://待下载状态
                // 显示第二种View
                showSecondLayout(holder);
                holder.getBaseMallProgress().setProgress(progress);
                holder.getBaseMallSpeed().setText(downloadSpeed);
                holder.getBaseMallButton().setText(R.string.pause);
                break;
            
            case 2:  // 下载进行中状态
                showSecondLayout(holder);
                holder.getBaseMallProgress().setProgress(progress);
                holder.getBaseMallSpeed().setText(downloadSpeed);
                holder.getBaseMallButton().setText(R.string.pause);
                break;
            
            case 8: // 下载完成
                // Progress and speed are reset, then the button offers open, install or download,
                // depending on whether the app is installed or its APK file exists.
                holder.getBaseMallProgress().setProgress(0);
                holder.getBaseMallSpeed().setText("0");
                if (mallAppInfo.isInstallStatus())
                {
                    showFirstLayout(holder);
                    holder.getBaseMallButton().setText(R.string.device3d_openapp);
                }
                else if (downloadController.fileExists(MallConfig.mallDir + "/" + mallAppInfo.getApkName()))
                {
                    showFirstLayout(holder);
                    holder.getBaseMallButton().setText(R.string.device3d_installapp);
                }
                else
                {
                    showSecondLayout(holder);
                    holder.getBaseMallButton().setText(R.string.device3d_downloadapp);
                }
                break;
            
            case 16: // 下载失败
                showFirstLayout(holder);
                holder.getBaseMallProgress().setProgress(0);
                holder.getBaseMallSpeed().setText("0");
                holder.getBaseMallButton().setText(R.string.device3d_downloadapp);
                // After the toast, the failed task is dropped from both the download manager (by
                // download id) and DownloadInfoManager (by APK name and id).
                showDownloadFailedToast(mallAppInfo);
                downloadManager.remove(downloadItem.getDownloadId());
                DownloadInfoManager.getInt().remove(mallAppInfo.getApkName(), downloadItem.getDownloadId());
                break;
            
            case 4:    // 下载暂停状态
                showSecondLayout(holder);
                holder.getBaseMallProgress().setProgress(progress);
                // Speed shows 0 while paused, but progress keeps its last value so the row shows
                // how far the download got.
                holder.getBaseMallSpeed().setText("0");
                holder.getBaseMallButton().setText(R.string.device3d_goon);
                break;
            
            default:
                break;
        }
        
    }
    
    private void showFirstLayout(MallAppListItemHolder holder)
    {
        View first = holder.getBaseMallLin1();
        
        View second = holder.getBaseMallLin2();
        
        // Only the first view's visibility is checked, so the pair stays complementary only while
        // these two helpers are the ones switching them.
        if (first.getVisibility() != View.VISIBLE)
        {
            first.setVisibility(View.VISIBLE);
            second.setVisibility(View.GONE);
            
        }
    }
    
    private void showSecondLayout(MallAppListItemHolder holder)
    {
        View first = holder.getBaseMallLin1();
        
        View second = holder.getBaseMallLin2();
        
        // The mirror of showFirstLayout: nothing changes when the first view is already GONE.
        if (first.getVisibility() != View.GONE)
        {
            first.setVisibility(View.GONE);
            second.setVisibility(View.VISIBLE);
        }
        
    }
    
    /**
     * 处理下载按钮点击
     */
    private void handleDownloadClick(DownloadItem downloadItem, MallAppInfo mallAppInfo)
    {
        // 下载项可取，则根据其下载状态，进行暂停/开始操作
        if (downloadItem != null)
        {
            int status = downloadItem.getStatus();
            switch (status)
            {
            // 暂停状态，调用开始下载
                case 4:
                    downloadManager.resumeDownload(downloadItem.getDownloadId());
                    break;
                // 下载成功，调用安装
                case 8:
                    downloadController.installApk(mallAppInfo.getApkName());
                    break;
                // 其他状态，调用暂停
                default:
                    // Any other status, including the pending and running codes, pauses the task.
                    downloadManager.pauseDownload(downloadItem.getDownloadId());
                    break;
            }
        }
        // 如下载中项不可取，判断当前下载任务数是否已超过可同时下载的上限
        else
        {
            // 如尚未超过上限，进行下载
            if (3 > DownloadInfoManager.getInt().getDownloadSize())
            {
                // 如需升级，先处理本地apk文件
                if (downloadController.hasUpdate(mallAppInfo))
                {
                    // When an update is pending, the existing APK path under MallConfig.mallDir is
                    // passed to openFile before the new download is queued.
                    AppActionManager.getInstance().openFile(MallConfig.mallDir + "/" + mallAppInfo.getApkName());
                }
                
                // 进行下载
                long downloadId = downloadController.downloadApk(downloadManager, mallAppInfo);
                if (-1 != downloadId)
                {
                    DownloadItem newDownloadItem = new DownloadItem();
                    newDownloadItem.setDownloadId(downloadId);
                    newDownloadItem.setId(mallAppInfo.getPackageName());
                }
            }
            // 如已超过上限，提示用户
            else
            {
                // Reached when DownloadInfoManager already reports three or more tasks; e.g. a
                // size of 3 fails 3 > 3.
                Toast.makeText(EsightApplication.getInstance().getApplicationContext(),
                    ResourceUtils.getString(R.string.device_3d_downloadtips),
                    Toast.LENGTH_LONG).show();
            }
        }
    }
    
    // App下载失败，弹出Toast提示框
    private void showDownloadFailedToast(MallAppInfo mallAppInfo)
    {
        String toastText = null;
        // The application's resource locale picks the name shown: "zh" uses the Chinese APK name
        // and any other locale uses the English one, each followed by ".apk" and the failure
        // string.
        if (application.getResoucesLocale().equals("zh"))
        {
            toastText =
                mallAppInfo.getApkNameCh() + ".apk  "
                    + ResourceUtils.getString(R.string.device3d_download_failed);
        }
        else
        {
            toastText =
                mallAppInfo.getApkNameEn() + ".apk  "
                    + ResourceUtils.getString(R.string.device3d_download_failed);
        }
        Toast.makeText(application, toastText, Toast.LENGTH_LONG).show();
    }
    
    /**
     * 根据宽度压缩图片
     */
    private int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
    {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        // Stays 1, meaning no downscaling, when the image already fits within both requested
        // bounds.
        int inSampleSize = 1;
 
        if(height > reqHeight || width > reqWidth)
        {
            final int heightRatio = Math.round((float)height / (float)reqHeight);
            final int widthRatio = Math.round((float)width / (float)reqWidth);
            // The smaller rounded ratio wins, so the less oversized side sets the scale; e.g.
            // 2000x1000 into 500x500 gives a width ratio of 4 and a height ratio of 2, so 2 and
            // about 1000x500.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
            
        } 
        return inSampleSize;
    }
}
