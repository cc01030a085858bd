package ms.bz.bd.c.env;

import app.viewutil.ViewStringUtilsKt;

import java.util.Arrays;

/**
 * 资源未找到的异常
 *
 */
public final class ResourceNotFoundException extends RuntimeException {
    public ResourceNotFoundException(String resName, String[] listAll, String[] foundList) {
        super(ViewStringUtilsKt.appendBoth(new StringBuilder("Could not find '").append(resName).append("'. Looked for: ")
                .append(Arrays.toString(listAll)).append(", but only found: "), Arrays.toString(foundList), "."));
    }
}
