/*
 * Downloads one list image through MallDownloadTask and, when it finishes, hands the result to the
 * owning adapter for the row at the stored position. Result code 20 makes the adapter load its
 * default image, and any other code goes to loadImage along with that code. Start and progress
 * notifications are ignored.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.widget.ImageView;

import com.huawei.esight.mobile.base.session.MallDownloadTask;
import com.huawei.esight.mobile.base.view.fragment.BaseFragment;

/**
 * 图片下载任务类
 *
 */
public final class ImageLoadTask extends MallDownloadTask
{
    final BaseMallAdapter adapter;
    
    private final ImageView imageView;
    
    private final int position;

    public ImageLoadTask(BaseMallAdapter adapter,BaseFragment fragment, String subCatory, String savePath, int position,
        ImageView imageView)
    {
        super(fragment, subCatory, savePath);
        this.adapter = adapter;
        this.position = position;
        this.imageView = imageView;
    }

    @Override
    public void onStartDownload()
    {
        
    }
    
    @Override
    public void onProgress(int progress)
    {
    }

    @Override
    public void onResult(Integer resultCode)
    {
        // 结果码为20时加载默认图片
        if (20 == resultCode.intValue())
        {
            adapter.loadDefaultImage(position, imageView);
        }
        else
        {
            adapter.loadImage(resultCode.intValue(), position, imageView);
        }
    }
}
