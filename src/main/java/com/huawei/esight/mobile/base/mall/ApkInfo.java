/*
 * Serializable holder of an integer id and an apk name with plain getters and setters; the id
 * field carries a database column annotation.
 */
package com.huawei.esight.mobile.base.mall;

import java.io.Serializable;

import com.huawei.esight.mobile.common.annotations.DbColumnName;

public class ApkInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  @DbColumnName
  private int id;

  private String apkName;

  public String getApkName() {
    return apkName;
  }

  public void setId(int id) {
    this.id = id;
  }

  public void setApkName(String apkName) {
    this.apkName = apkName;
  }

  public int getId() {
    return id;
  }
}
