/*
 * A Serializable type with no fields beyond its fixed serialVersionUID.
 */
package com.huawei.esight.mobile.base.model.entity;

import java.io.Serializable;

public class MallDetailAppImg implements Serializable {
    private static final long serialVersionUID = 1L;
}
