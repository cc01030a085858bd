/*
 * Pairs another Glide Key with an int, so the same wrapped key can give a separate cache identity
 * for each int value; the digest, equality and hash all combine both parts.
 */
package core.cache.key;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IdSignature implements Key {
    public final int value;

    public final Key key;

    public IdSignature(int value, Key key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest message) {
        key.updateDiskCacheKey(message);
        // The int goes in after the wrapped key's bytes as four big-endian bytes, so a value of 1
        // appends 00 00 00 01.
        message.update(ByteBuffer.allocate(4).putInt(value).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof IdSignature))
            return false;
        var other = (IdSignature) o;
        return value == other.value
                && key.equals(other.key);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, value);
    }
}
