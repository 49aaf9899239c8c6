package unnamed;

import com.lormevan.consumer.cn.model.WeiXin;

/**
 * Posted on the EventBus when a WeChat callback activity receives a response.
 */
public final class WeChatEvent {
    private final WeiXin weiXin;

    public WeChatEvent(WeiXin weiXin) {
        this.weiXin = weiXin;
    }

    public final WeiXin getWeiXin() {
        return weiXin;
    }
}
