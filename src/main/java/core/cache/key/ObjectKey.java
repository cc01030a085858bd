/*
 * Turns any non-null object into a Glide Key: equality and hashing delegate to the object, and the
 * disk cache digest is the object's toString encoded in Key.CHARSET.
 */
package core.cache.key;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(@NonNull Object object) {
        // A null is rejected here with a NullPointerException, so equals, hashCode, toString and
        // the digest can dereference object without checks.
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
        return new StringBuilder("ObjectKey{object=").append(object).append('}').toString();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The digest depends only on the string form, so toString must tell apart values that need
        // separate disk entries.
        messageDigest.update(object.toString().getBytes(Key.CHARSET));
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }
}
