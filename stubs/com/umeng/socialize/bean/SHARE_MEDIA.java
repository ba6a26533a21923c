// Stand-in for the Umeng socialize SDK's platform names, which no registry serves: the platforms the code names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, WEIXIN, SINA, QZONE, WEIXIN_CIRCLE
}
