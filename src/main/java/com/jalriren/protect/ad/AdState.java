/*
 * Holds one static mutable flag, false at class load and shared by every reader for the life of
 * the process.
 */
package com.jalriren.protect.ad;

public final class AdState {
    public static boolean adFlag = false;
}
