package core.cache.key;

import keys.CacheKey;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

/**
 * Adds no bytes to a digest; equals is by identity, so use EMPTY_KEY.
 */
public final class EmptySignature implements CacheKey {
    public static final EmptySignature EMPTY_KEY = new EmptySignature();

    @Override
    public void updateDigest(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
