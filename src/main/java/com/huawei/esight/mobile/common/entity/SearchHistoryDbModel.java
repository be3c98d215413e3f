package com.huawei.esight.mobile.common.entity;

import java.util.Date;

/**
 * One search history row: the text searched, its search type and when it was last used.
 */
public class SearchHistoryDbModel {

    /**
     * Named id with no DbPrimaryKey field here, so the mapping takes it as the table key.
     */
    private int id;

    private String text;

    private String type;

    /**
     * Time of the search; a new row is stamped now.
     */
    private Date date = new Date();

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
