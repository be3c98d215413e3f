/*
 * List adapter for an app's detail screenshots, keyed by the image names passed to setImageNames.
 * getView shows a no-data row when the list is empty or the name at the position is null or empty.
 * Otherwise it recycles a MallDetailImgListItemHolder and starts an ImageLoadTask for the name
 * plus ".jpeg" when the network rules allow. The loadImage and loadDefaultImage callbacks read the
 * file under mallDir, show a placeholder, or on state 41 blank the name so the row later renders
 * as no-data. The first time position 3 reaches either callback, the list is refreshed once.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.base.model.entity.MallDetailImgListItemHolder;
import com.huawei.esight.mobile.base.common.config.MallConfig;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;
import com.huawei.esight.mobile.common.EsightApplication;
import com.huawei.esight.mobile.common.util.AppUtils;
import com.huawei.esight.mobile.common.util.DialogManager;
import com.huawei.esight.mobile.common.util.ResourceUtils;

import java.io.File;
import java.util.List;

/**
 *MallDetail应用详情列表的adapter
 */
public class MallDetailImgAdapter extends BaseMallAdapter
{
    private List<String> imageNames;
    /**
     * Guards the single notifyDataSetChanged made when position 3 is loaded. It starts true and is
     * never set back, so the refresh happens at most once for each adapter.
     */
    private boolean needsRefresh = true;

    public MallDetailImgAdapter(BaseFragment fragment)
    {
        this.inflater = LayoutInflater.from(
                EsightApplication.getInstance()
                        .getApplicationContext());
        this.application = EsightApplication.getInstance();
        this.fragment = fragment;
    }

    @SuppressLint("NewApi")
    private void loadDetailImage(int position,
            MallDetailImgListItemHolder holder)
    {

        if (AppUtils.isNetworkConnected())
        {
            if (EsightApplication.getInstance()
                    .isUserAllowMobileData()
                    || AppUtils.isWifiConnected())
            {
                // A new task starts on every getView for a row with a name, including when a
                // recycled row is rebound. The task receives the adapter, the fragment, the file
                // name, the "apkDetailImg" label, the position and the target image view.
                new ImageLoadTask(MallDetailImgAdapter.this, fragment,
                        new StringBuilder(String.valueOf(
                                imageNames.get(position)))
                                .append(".jpeg")
                                .toString(), "apkDetailImg", position,
                        holder.getMallDetailListImg()).execute();
            }
            else
            {
                // On mobile data without the user's permission, the dialog is requested instead of
                // loading.
                DialogManager.getInstance()
                        .showMobileDataDialog();
            }
        }
    }

    @Override
    protected String getItemUrl(int position)
    {
        // Local path of the image: mallDir, a slash, the name and ".jpeg".
        return new StringBuilder(String.valueOf(MallConfig.mallDir)).append("/")
                .append(imageNames.get(position))
                .append(".jpeg")
                .toString();
    }

    @Override
    protected void loadImage(int loadState, int position, ImageView imageView)
    {
        // State 40 decodes the local file scaled to the view's measured size, or shows the
        // placeholder if the file is absent. State 41 blanks the name, and any other state shows
        // the placeholder.
        if (40 == loadState)
        {
            String imgPath = getItemUrl(position);
            File file = new File(imgPath);
            if (file.exists())
            {
                int image_h = imageView.getMeasuredHeight();
                int image_w = imageView.getMeasuredWidth();
                Bitmap bitmap = loadScaledBitmap(imgPath, image_w, image_h);
                imageView.setImageBitmap(bitmap);
            }
            else
            {
                imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.base_mall_detail_img_icon));
            }
        }
        else if (41 == loadState)
        {
            // Setting "" rather than removing the entry keeps positions and getCount unchanged.
            // getItemViewType and getView then treat this position as a no-data row.
            imageNames.set(position, "");
        }
        else
        {
            imageView.setImageDrawable(ResourceUtils.getDrawable(R.drawable.base_mall_detail_img_icon));
        }
        if (3 == position && needsRefresh)
        {

            this.notifyDataSetChanged();
            needsRefresh = false;
        }
    }

    @Override
    protected void loadDefaultImage(int position, ImageView imageView)
    {
        // Same local load as state 40 in loadImage, but a file that does not exist leaves the view
        // unchanged instead of showing the placeholder.
        String imgPath = getItemUrl(position);

        File file = new File(imgPath);

        if (file.exists())
        {
            int image_h = imageView.getMeasuredHeight();
            int image_w = imageView.getMeasuredWidth();
            Bitmap bitmap = loadScaledBitmap(imgPath, image_w, image_h);

            imageView.setImageBitmap(bitmap);
        }
        if (3 == position && needsRefresh)
        {
            this.notifyDataSetChanged();
            needsRefresh = false;
        }
    }

    public void setImageNames(List<String> names)
    {
        this.imageNames = names;
        // The list is stored even when null or empty. Cached views are cleared only for a
        // non-empty list, and no refresh is triggered here.
        if (imageNames == null || imageNames.isEmpty())
        {
            return;
        }

        views.clear();
    }

    @Override
    public int getCount()
    {
        // Null or empty yields one no-data row. For example, 0 names give 1 and 5 names give 5.
        return imageNames == null || imageNames.isEmpty() ? 1
                : imageNames.size();
    }

    @Override
    public Object getItem(int position)
    {
        return imageNames.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Type 1 covers an empty list and any null or blank name, the same conditions as the
        // no-data branch in getView.
        return imageNames == null || imageNames.isEmpty()
                || imageNames.get(position) == null
                || imageNames.get(position).isEmpty() ? 1 : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        if (imageNames == null || imageNames.isEmpty()
                || imageNames.get(position) == null
                || imageNames.get(position).isEmpty())
        {
            convertView = inflater.inflate(R.layout.nodata_background_layout,
                    null);
            LinearLayout noData = (LinearLayout) convertView.findViewById(R.id.base_nodata_background_ly);
            noData.setVisibility(View.GONE);
            convertView.setTag(R.id.nodata);
            return convertView;
        }

        MallDetailImgListItemHolder holder;

        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.base_mall_detail_img_item,
                    null);
            holder = new MallDetailImgListItemHolder();
            holder.setMallDetailListImg((ImageView) convertView.findViewById(R.id.base_mall_detail_list_img));
            holder.setMallDetailListImgDownload((ProgressBar) convertView.findViewById(R.id.base_mall_detail_list_img_download));
            // The holder's position is set only when the row is created. The view's id below is
            // updated on every call.
            holder.setPosition(position);
            convertView.setTag(holder);
        }
        else
        {
            holder = (MallDetailImgListItemHolder) convertView.getTag();
        }
        convertView.setId(position);

        loadDetailImage(position, holder);
        return convertView;
    }

    @Override
    public int getViewTypeCount()
    {
        return 2;
    }

}
