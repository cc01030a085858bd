package ms.bz.bd.c.env;

/**
 * 返回一个null的值
 *
 */
final class NullValueHandler extends HandlerRegistry.Handler {
    public NullValueHandler() {}

    @Override
    public final Object handle(String tag, Object param) {
        synchronized (Singleton.getInstance()) {}
        return null;
    }

}
