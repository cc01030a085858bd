package ms.bz.bd.c.env;

/**
 * 返回一个空字符串
 *
 */
final class EmptyStringHandler extends HandlerRegistry.Handler {
    public EmptyStringHandler() {}

    @Override
    public final Object handle(String tag, Object param) {
        synchronized (Singleton.getInstance()) {}
        return "";
    }
}
