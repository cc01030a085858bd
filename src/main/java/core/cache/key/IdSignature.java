package core.cache.key;

import keys.CacheKey;

import util.HashCodes;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IdSignature implements CacheKey {
    public final int value;

    public final CacheKey key;

    /**
     * key must not be null; equals, hashCode and updateDigest dereference it.
     */
    public IdSignature(int value, CacheKey key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDigest(@NonNull MessageDigest message) {
        // Digest order is the wrapped key, then value as 4 big-endian bytes; reordering changes
        // every digest.
        key.updateDigest(message);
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
        return HashCodes.combine(key, value);
    }
}
