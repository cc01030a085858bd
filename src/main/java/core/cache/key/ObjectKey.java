package core.cache.key;

import keys.CacheKey;

import text.StringBuilders;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // Null is rejected here so equals, hashCode and updateDigest can dereference object.
        Objects.requireNonNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            var other = (ObjectKey) o;
            return object.equals(other.object);
        } else {
            return false;
        }
    }

    @Override
    public String toString() {
        return StringBuilders.of("ObjectKey{object=").append(object).append('}').toString();
    }

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // The digest depends on toString(), so that string must match for objects that are equal.
        messageDigest.update(object.toString().getBytes(CacheKey.CHARSET));
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
