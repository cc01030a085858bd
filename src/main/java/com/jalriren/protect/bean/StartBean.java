/*
 * Plain data holder for start-up settings: a payment id, whether to show a pop-up page, the user
 * id, and a nested dictionary of link and agreement strings. Every accessor stores or returns the
 * field unchanged, with no checks, so values never set stay at Java defaults: 0, false or null.
 * The getter and setter names define the exposed property names, so renaming a field's accessors
 * changes the property it maps to.
 */
package com.jalriren.protect.bean;

public class StartBean {

    private int paymendId;
    private boolean popPage;
    private String userId;
    /**
     * Null until set, so a caller must check it before reading any link from it.
     */
    private StartBean.DataDictionaryBean dataDictionary;

    public int getPaymendId() {
        return paymendId;
    }

    public void setPaymendId(int paymendId) {
        this.paymendId = paymendId;
    }

    public boolean isPopPage() {
        return popPage;
    }

    public void setPopPage(boolean popPage) {
        this.popPage = popPage;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public DataDictionaryBean getDataDictionary() {
        return dataDictionary;
    }

    public void setDataDictionary(DataDictionaryBean dataDictionary) {
        this.dataDictionary = dataDictionary;
    }

    /**
     * Holds seven optional string settings; each getter returns null until its setter has been
     * called.
     */
    public static class DataDictionaryBean {

        private String downloadUrl;
        private String appDomainUrl;
        private String userAgree;
        private String privateAgree;
        private String paymentAgree;
        private String startlockurl;
        private String unlockurl;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public String getAppDomainUrl() {
            return appDomainUrl;
        }

        public void setAppDomainUrl(String appDomainUrl) {
            this.appDomainUrl = appDomainUrl;
        }

        public String getUserAgree() {
            return userAgree;
        }

        public void setUserAgree(String userAgree) {
            this.userAgree = userAgree;
        }

        public String getPrivateAgree() {
            return privateAgree;
        }

        public void setPrivateAgree(String privateAgree) {
            this.privateAgree = privateAgree;
        }

        public String getPaymentAgree() {
            return paymentAgree;
        }

        public void setPaymentAgree(String paymentAgree) {
            this.paymentAgree = paymentAgree;
        }

        public String getStartlockurl() {
            return startlockurl;
        }

        public void setStartlockurl(String startlockurl) {
            this.startlockurl = startlockurl;
        }

        public String getUnlockurl() {
            return unlockurl;
        }

        public void setUnlockurl(String unlockurl) {
            this.unlockurl = unlockurl;
        }
    }

}
