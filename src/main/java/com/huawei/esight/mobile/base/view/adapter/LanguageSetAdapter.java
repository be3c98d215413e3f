/*
 * Builds rows for the language settings list from a copied array of labels and inflates a new row
 * on every getView call. Each row shows a check mark when its position matches the index from
 * getLanguageIndex, where English is 0, Chinese 1 and anything else 2. For any other language, no
 * row is checked.
 */
package com.huawei.esight.mobile.base.view.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.esight.mobile.R;
import com.huawei.esight.mobile.common.EsightApplication;

/**
 * 语言设置列表的adapter
 */
public class LanguageSetAdapter extends BaseAdapter
{

    private View divider;
    private ImageView checkIcon;

    private final String[] labels;
    private final LayoutInflater inflater;

    public LanguageSetAdapter(String[] data, Activity activity)
    {
        // Cloning keeps later changes to the caller's array from altering the row labels.
        labels = data.clone();
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public int getCount()
    {
        return labels.length;
    }

    @Override
    public Object getItem(int position)
    {
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        // convertView is ignored, so each call inflates a fresh row. The divider and checkIcon
        // fields only ever hold the views of the most recently built row.
        View itemView = inflater.inflate(R.layout.base_languageset_item, null);
        divider = itemView.findViewById(R.id.base_languageset_item_line);
        // Only the row at position 1 loses its divider, whatever the label count.
        if (position == 1)
        {
            divider.setVisibility(View.GONE);
        }

        if (getLanguageIndex() == 0)
        {
            if (position == 0)
            {
                checkIcon = (ImageView) itemView.findViewById(R.id.base_languageset_item_check);
                checkIcon.setVisibility(View.VISIBLE);
            }
        }
        else if (getLanguageIndex() == 1)
        {
            if (position == 1)
            {
                checkIcon = (ImageView) itemView.findViewById(R.id.base_languageset_item_check);
                checkIcon.setVisibility(View.VISIBLE);
            }
        }
        TextView languageSetTextview = (TextView) itemView.findViewById(R.id.base_languageset_item);
        languageSetTextview.setText(labels[position]);
        return itemView;
    }

    /**
     * 
     * @function: getLanguageIndex
     * @description: 获取当前生效的语言标记位，0代表英文，1代表中文，其他语言为2
     * @return int
     */
    private int getLanguageIndex()
    {

        String language = EsightApplication.getInstance()
                .getResources()
                .getConfiguration().locale.getLanguage();
        int index;
        // The test uses endsWith on the locale's language code. For example, "zh" gives 1, "en"
        // gives 0, and a code such as "fr" gives 2.
        if (language.endsWith("zh"))
        {
            index = 1;
        }
        else if (language.endsWith("en"))
        {
            index = 0;
        }
        else
        {
            index = 2;
        }
        return index;
    }
}
