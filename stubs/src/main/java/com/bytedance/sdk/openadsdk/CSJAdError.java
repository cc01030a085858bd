/*
 * Stand-in for the Pangle/CSJ ad SDK's public API: why a splash ad failed to load or render. The
 * stand-in's loads never fail, so it never makes one.
 */
package com.bytedance.sdk.openadsdk;

/**
 * This stub carries only a code; the SDK's CSJAdError also gives getMsg().
 */
public class CSJAdError {

    private final int code;

    public CSJAdError(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
