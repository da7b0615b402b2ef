// Stand-in for Tencent TUIKit TUIChat (source-only kit, not served): the custom message format version.
package com.tencent.qcloud.tuikit.tuichat;

public class TUIChatConstants {
    public static int version = 4;
}
