/*
 * Plain data holder for a profile response: whether membership is active, its expiry kept as a
 * string, and a list of display entries. Nothing is validated, so anything never set keeps Java's
 * default: null for the date and the list, and false for memberStatus.
 */
package com.jalriren.protect.bean;

import java.util.List;

public class MeBean {

    private boolean memberStatus;
    private String expireDate;
    private List<DynamicListBean> dynamicList;


    public boolean isMemberStatus() {
        return memberStatus;
    }

    public void setMemberStatus(boolean memberStatus) {
        this.memberStatus = memberStatus;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public List<DynamicListBean> getDynamicList() {
        return dynamicList;
    }

    public void setDynamicList(List<DynamicListBean> dynamicList) {
        this.dynamicList = dynamicList;
    }

    /**
     * Static nested type, so it can be created without a MeBean; its icon, wording, link and
     * colour are stored as raw strings with no parsing.
     */
    public static class DynamicListBean {

        private String icon;
        private String useWord;
        private String wordUrl;
        private String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUseWord() {
            return useWord;
        }

        public void setUseWord(String useWord) {
            this.useWord = useWord;
        }

        public String getWordUrl() {
            return wordUrl;
        }

        public void setWordUrl(String wordUrl) {
            this.wordUrl = wordUrl;
        }
    }
}
