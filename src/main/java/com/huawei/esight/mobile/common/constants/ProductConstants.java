/*
 * Holds a single product code string constant.
 */
package com.huawei.esight.mobile.common.constants;

@SuppressWarnings("PMD.AbstractClassWithoutAnyMethod")
public class ProductConstants {
    public static final String PRODUCT_CODE = "LNSHFMOBILE01";
}
