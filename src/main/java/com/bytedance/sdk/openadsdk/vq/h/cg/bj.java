/*
 * Converts an ad slot request to and from a SparseArray keyed by integer codes. The forward
 * h(AdSlot) copies each field under its code, wraps three getters in Suppliers so they are read
 * later, and nests the mediation slot only when one is set. The reverse h(SparseArray) reads the
 * same codes through a ValueSet, falls back to null, 0 or false for absent keys, and rebuilds the
 * slot with AdSlot.Builder. Private helpers translate the load type between enum and integer code,
 * and nested class h recovers the mediation slot.
 */
package com.bytedance.sdk.openadsdk.vq.h.cg;

import app.viewutil.ViewStringUtilsKt;

import app.valueset.ValueSetBuilder2;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;
import com.bytedance.sdk.openadsdk.vq.h.h.vb;

import java.util.function.Function;
import java.util.function.Supplier;

public class bj {

    public static final SparseArray<Object> h(final AdSlot slot) {


        // A null slot gives an empty array rather than null, so callers can read keys from the
        // result without a null check.
        if (slot == null) {
            return new SparseArray<Object>();
        }

        ValueSetBuilder2 valueSetBuilder = ValueSetBuilder2.create();
        valueSetBuilder.putString(260001,slot.getAdId());
        valueSetBuilder.putString(260002,slot.getCreativeId());
        valueSetBuilder.putString(260003,slot.getExt());
        valueSetBuilder.putString(260004,slot.getCodeId());
        valueSetBuilder.putBoolean(260005,slot.isAutoPlay());
        valueSetBuilder.putInt(260006,slot.getImgAcceptedWidth());
        valueSetBuilder.putInt(260007,slot.getImgAcceptedHeight());
        float expressViewAcceptedWidth = slot.getExpressViewAcceptedWidth();
        // The float sizes go straight into the builder's values map, boxed as Float; the reverse
        // method reads them back with floatValue under the same keys.
        valueSetBuilder.values.put(260008, expressViewAcceptedWidth);
        float expressViewAcceptedHeight = slot.getExpressViewAcceptedHeight();
        valueSetBuilder.values.put(260009, expressViewAcceptedHeight);
        valueSetBuilder.putBoolean(260010,slot.isSupportDeepLink());
        valueSetBuilder.putBoolean(260011,slot.isSupportRenderConrol());
        valueSetBuilder.putInt(2600012,slot.getAdCount());
        valueSetBuilder.putString(260013, slot.getMediaExtra());
        valueSetBuilder.putString(260014, slot.getUserID());
        valueSetBuilder.putInt(260015, slot.getOrientation());
        valueSetBuilder.putInt(260016, slot.getNativeAdType());
        valueSetBuilder.putObject(260017, slot.getExternalABVid());
        valueSetBuilder.putInt(260018, slot.getAdloadSeq());
        valueSetBuilder.putString(260019, slot.getPrimeRit());
        valueSetBuilder.putInt(260020, slot.getAdType());
        valueSetBuilder.putString(260021, slot.getBidAdm());
        valueSetBuilder.putString(260022, slot.getUserData());
        // Stored as the Integer code from the helper below, or null when the slot has no load
        // type; for example LOAD is stored as 3.
        valueSetBuilder.putObject(260023, h(slot.getAdLoadType()));
        // Wrapped in a Supplier, so the reward name is read from the slot when a consumer calls
        // get(), not at this point.
        valueSetBuilder.putObject(260024, new Supplier<String>() {
            @Override
            public String get() {
                return slot.getRewardName();
            }
        });
        valueSetBuilder.putObject(260025, new Supplier<Integer>() {
            @Override
            public Integer get() {
                return slot.getRewardAmount();
            }
        });
        valueSetBuilder.putObject(260026, new Supplier<Boolean>() {
            @Override
            public Boolean get() {
                return slot.isSupportIconStyle();
            }
        });
        if (slot.getMediationAdSlot() != null) {
            valueSetBuilder.putObject(8260028, new com.bytedance.sdk.openadsdk.mediation.ad.h.h.bj.h(slot.getMediationAdSlot()));
        }
        return ((ValueSetBuilder2.ValueSetImpl)valueSetBuilder.toValueSet()).sparseArray();
    }

    /**
     * Each read supplies its own default, so an empty array yields a slot built from nulls, zeros
     * and false.
     */
    public static AdSlot h(final SparseArray<Object> sparseArray) {
        AdSlot.Builder builder = new AdSlot.Builder();
        ValueSet slotValueSet = ViewStringUtilsKt.buildValueSet(sparseArray);
        // The object stored under 8260028 is passed to vb.h to obtain the converter that msReader
        // uses to produce the mediation slot.
        final h msReader = new h(vb.h(slotValueSet.objectValue(8260028, Object.class)));

        builder.setAdId(slotValueSet.stringValue(260001, null))
                .setCreativeId(slotValueSet.stringValue(260002, null))
                .setExt(slotValueSet.stringValue(260003, null))
                .setCodeId(slotValueSet.stringValue(260004, null))
                .setIsAutoPlay(slotValueSet.booleanValue(260005, false))
                .setImageAcceptedSize(
                        slotValueSet.intValue(260006, 0),
                        slotValueSet.intValue(260007, 0)
                )
                .setExpressViewAcceptedSize(slotValueSet.floatValue(260008, 0),
                        slotValueSet.floatValue(260009, 0))
                .setSupportDeepLink(slotValueSet.booleanValue(260010, false))
                .setAdCount(slotValueSet.intValue(2600012, 0))
                .setMediaExtra(slotValueSet.stringValue(260013, null))
                .setUserID(slotValueSet.stringValue(260014, null))
                .setExternalABVid(slotValueSet.objectValue(260017, int[].class))
                .setAdloadSeq(slotValueSet.intValue(260018, 0))
                .setPrimeRit(slotValueSet.stringValue(260019, null))
                .setAdType(slotValueSet.intValue(260020, 0))
                .withBid(slotValueSet.stringValue(260021,null))
                .setUserData(slotValueSet.stringValue(260022, null))
                .setAdLoadType(h(slotValueSet.intValue(260023, 0)))
                .setMediationAdSlot(msReader.h())
                .setOrientation(slotValueSet.intValue(260015, 0))
                .setRewardName(slotValueSet.objectValue(260024, String.class))
                .setRewardAmount(slotValueSet.intValue(260025, 0))
                ;

        // supportRenderControl takes no argument, so it is called only when the flag reads true;
        // with false or a missing key the builder is left unchanged.
        if (slotValueSet.booleanValue(260011, false)) {
            builder.supportRenderControl();
        }
        return builder.build();
    }

    /**
     * Maps 3 to LOAD and 1 to PRELOAD; every other value, including the default 0 for a missing
     * key and the -1 written for UNKNOWN, gives UNKNOWN.
     */
    private static TTAdLoadType h(int code) {
        if (code == 3) {
            return TTAdLoadType.LOAD;
        } else if (code == 1) {
            return TTAdLoadType.PRELOAD;
        }
        return TTAdLoadType.UNKNOWN;
    }

    /**
     * Forward mapping: UNKNOWN becomes -1, LOAD 3 and PRELOAD 1, while null stays null so the
     * entry carries no code.
     */
    private static Integer h(TTAdLoadType loadType) {
        if (loadType == null) {
            return null;
        } else if (loadType == TTAdLoadType.UNKNOWN) {
            return -1;
        } else if (loadType == TTAdLoadType.LOAD) {
            return 3;
        } else if (loadType == TTAdLoadType.PRELOAD) {
            return 1;
        }
        return null;
    }

    public static class h {
        private Function<SparseArray<Object>, Object> h;
        public h(Function<SparseArray<Object>, Object> converter) {
            this.h = converter;
        }

        /**
         * Sends a one-entry request array, key -99999987 mapped to 8260031, through the converter;
         * any result that is not an IMediationAdSlot, including null, yields null.
         */
        public IMediationAdSlot h() {
            SparseArray<Object> params = new SparseArray<>();
            params.put(-99999987, 8260031);
            Object obj = h.apply(params);
            if (obj instanceof IMediationAdSlot) {
                return (IMediationAdSlot)obj;
            } else {
                return null;
            }
        }
    }
}
