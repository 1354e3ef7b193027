/*
 * Holds int identifiers for three raw resources, numbered upward from 0x7f0f0000 in name order.
 */
package com.welbeno.draw06;

public final class R$raw {
  public static final int keep = 0x7f0f0000;

  public static final int ps_click_music = 0x7f0f0001;

  public static final int zeus_keep_res_live = 0x7f0f0002;

  private R$raw() {}
}
