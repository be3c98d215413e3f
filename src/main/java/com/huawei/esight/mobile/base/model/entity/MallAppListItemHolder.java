/*
 * Holds references to the views of one app row: an icon with its download progress bar, the name,
 * version and description, two size labels, the speed, a button, two layouts, a divider and a
 * progress bar. It also holds the row's position. Each field is filled only through its setter and
 * read back through its getter, and nothing here creates or checks the views. Every field is null,
 * or 0 for the position, until its setter runs.
 */
package com.huawei.esight.mobile.base.model.entity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MallAppListItemHolder {

    /**
     * The icon view and the ProgressBar below are separate fields. The holder never toggles either
     * one, so showing one and hiding the other is left to the caller.
     */
    private ImageView baseMallApkIcon;

    private ProgressBar baseMallApkIconDownload;

    private TextView baseMallApkName;

    private TextView baseMallApkVersion;

    private TextView baseMallApkDescription;

    private TextView baseMallApkSize;

    /**
     * A second size label kept apart from baseMallApkSize. Both are independent TextView
     * references, and setting one leaves the other untouched.
     */
    private TextView baseMallApkSize2;

    private TextView baseMallSpeed;

    /**
     * The only Button in the holder. It is null until setBaseMallButton runs, so calling a method
     * on it before then throws NullPointerException.
     */
    private Button baseMallButton;

    /**
     * baseMallLin1 and baseMallLin2 are stored independently. The holder keeps no rule about which
     * of them is shown.
     */
    private LinearLayout baseMallLin1;

    private LinearLayout baseMallLin2;

    /**
     * Declared as a plain View, so any View subtype can be stored here.
     */
    private View baseMallLine;

    /**
     * A ProgressBar separate from baseMallApkIconDownload; the two are set and read through
     * different accessors.
     */
    private ProgressBar baseMallProgress;

    /**
     * Defaults to 0, which is also the first row's index, so an unset position can't be told apart
     * from row 0. Any int is accepted, including negatives.
     */
    private int position;

    /**
     * getBaseMallApkDescription
     *
     * @return TextView
     */
    public TextView getBaseMallApkDescription() {
        // Getters return the stored reference itself, not a copy, so changes made through it act
        // on the same view.
        return baseMallApkDescription;
    }

    /**
     * getBaseMallApkIcon
     *
     * @return ImageView
     */
    public ImageView getBaseMallApkIcon() {
        return baseMallApkIcon;
    }

    /**
     * getBaseMallApkIconDownload
     *
     * @return ProgressBar
     */
    public ProgressBar getBaseMallApkIconDownload() {
        return baseMallApkIconDownload;
    }

    /**
     * getBaseMallApkName
     *
     * @return TextView
     */
    public TextView getBaseMallApkName() {
        return baseMallApkName;
    }

    /**
     * getBaseMallApkSize
     *
     * @return TextView
     */
    public TextView getBaseMallApkSize() {
        return baseMallApkSize;
    }

    /**
     * getBaseMallApkSize2
     *
     * @return TextView
     */
    public TextView getBaseMallApkSize2() {
        return baseMallApkSize2;
    }

    /**
     * getBaseMallApkVersion
     *
     * @return TextView
     */
    public TextView getBaseMallApkVersion() {
        return baseMallApkVersion;
    }

    /**
     * getBaseMallButton
     *
     * @return Button
     */
    public Button getBaseMallButton() {
        return baseMallButton;
    }

    /**
     * getBaseMallLin1
     *
     * @return LinearLayout
     */
    public LinearLayout getBaseMallLin1() {
        return baseMallLin1;
    }

    /**
     * getBaseMallLin2
     *
     * @return LinearLayout
     */
    public LinearLayout getBaseMallLin2() {
        return baseMallLin2;
    }

    /**
     * getBaseMallLine
     *
     * @return View
     */
    public View getBaseMallLine() {
        return baseMallLine;
    }

    /**
     * getBaseMallProgress
     *
     * @return ProgressBar
     */
    public ProgressBar getBaseMallProgress() {
        return baseMallProgress;
    }

    /**
     * getBaseMallSpeed
     *
     * @return TextView
     */
    public TextView getBaseMallSpeed() {
        return baseMallSpeed;
    }

    /**
     * getPosition
     *
     * @return int
     */
    public int getPosition() {
        // Returns the last value passed to setPosition, or 0 if it was never called.
        return position;
    }

    /**
     * setBaseMallApkDescription
     *
     * @param baseMallApkDescription baseMallApkDescription
     */
    public void setBaseMallApkDescription(TextView baseMallApkDescription) {
        // Setters overwrite the field without checks; passing null clears the reference.
        this.baseMallApkDescription = baseMallApkDescription;
    }

    /**
     * setBaseMallApkIcon
     *
     * @param baseMallApkIcon baseMallApkIcon
     */
    public void setBaseMallApkIcon(ImageView baseMallApkIcon) {
        this.baseMallApkIcon = baseMallApkIcon;
    }

    /**
     * setBaseMallApkIconDownload
     *
     * @param baseMallApkIconDownload baseMallApkIconDownload
     */
    public void setBaseMallApkIconDownload(ProgressBar baseMallApkIconDownload) {
        this.baseMallApkIconDownload = baseMallApkIconDownload;
    }

    /**
     * setBaseMallApkName
     *
     * @param baseMallApkName baseMallApkName
     */
    public void setBaseMallApkName(TextView baseMallApkName) {
        this.baseMallApkName = baseMallApkName;
    }

    /**
     * setBaseMallApkSize
     *
     * @param baseMallApkSize baseMallApkSize
     */
    public void setBaseMallApkSize(TextView baseMallApkSize) {
        this.baseMallApkSize = baseMallApkSize;
    }

    /**
     * setBaseMallApkSize2
     *
     * @param baseMallApkSize2 baseMallApkSize2
     */
    public void setBaseMallApkSize2(TextView baseMallApkSize2) {
        this.baseMallApkSize2 = baseMallApkSize2;
    }

    /**
     * setBaseMallApkVersion
     *
     * @param baseMallApkVersion baseMallApkVersion
     */
    public void setBaseMallApkVersion(TextView baseMallApkVersion) {
        this.baseMallApkVersion = baseMallApkVersion;
    }

    /**
     * setBaseMallButton
     *
     * @param baseMallButton baseMallButton
     */
    public void setBaseMallButton(Button baseMallButton) {
        this.baseMallButton = baseMallButton;
    }

    /**
     * setBaseMallLin1
     *
     * @param baseMallLin1 baseMallLin1
     */
    public void setBaseMallLin1(LinearLayout baseMallLin1) {
        this.baseMallLin1 = baseMallLin1;
    }

    /**
     * setBaseMallLin2
     *
     * @param baseMallLin2 baseMallLin2
     */
    public void setBaseMallLin2(LinearLayout baseMallLin2) {
        this.baseMallLin2 = baseMallLin2;
    }

    /**
     * setBaseMallLine
     *
     * @param baseMallLine baseMallLine
     */
    public void setBaseMallLine(View baseMallLine) {
        this.baseMallLine = baseMallLine;
    }

    /**
     * setBaseMallProgress
     *
     * @param baseMallProgress baseMallProgress
     */
    public void setBaseMallProgress(ProgressBar baseMallProgress) {
        this.baseMallProgress = baseMallProgress;
    }

    /**
     * setBaseMallSpeed
     *
     * @param baseMallSpeed baseMallSpeed
     */
    public void setBaseMallSpeed(TextView baseMallSpeed) {
        this.baseMallSpeed = baseMallSpeed;
    }

    /**
     * setPosition
     *
     * @param position position
     */
    public void setPosition(int position) {
        // Setting a new position on a reused holder replaces the old value; no other field changes
        // with it.
        this.position = position;
    }
}
