/*
 * Empty final class with no fields, no methods and no declared constructor.
 */
package com.huawei.esight.mobile.common;

public final class Placeholder {
}
