package ms.bz.bd.c.env;

import java.util.UUID;

/**
 * 提供随机生成的UUID
 *
 */
final class UuidProvider extends HandlerRegistry.Handler {
    public UuidProvider() {}

    @Override
    public final Object handle(String uuidType, Object input) {
        return UUID.randomUUID().toString();
    }
}
