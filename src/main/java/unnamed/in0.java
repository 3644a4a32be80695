/*
 * Hands out a new kn0 on each call to b, so callers share no handler state.
 */
package unnamed;

/**
 * 微信入口页的服务
 */
public class in0 {

    /**
     * @return 一个入口页的处理器
     */
    public kn0 b() {
        return new kn0();
    }
}
