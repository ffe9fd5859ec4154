package com.aliyun.alink.linksdk;

public final class R {

  private R() {}

  public static final class raw {
    public static final int version = 0x7f110009; // raw/version

    private raw() {}
  }

  public static final class string {
    public static final int app_name = 0x7f1201a1; // string/app_name

    private string() {}
  }

}
