/*
 * Data-binding ids; _all, 0, means every property of an object changed.
 */
package com.cn.caltetro;

public class BR {
  public static final int _all = 0;
}
