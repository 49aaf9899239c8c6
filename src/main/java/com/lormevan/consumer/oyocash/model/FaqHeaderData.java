package com.lormevan.consumer.oyocash.model;

/**
 * The head of the app cash FAQ: the wallet's name, the promo item (title, sub-title, image) and
 * the FAQ's title.
 */
public class FaqHeaderData {
    private String walletName;
    private String title;
    private String subTitle;
    private String imageUrl;
    private String faqString;

    public String getWalletName() {
        return walletName;
    }

    public void setWalletName(String walletName) {
        this.walletName = walletName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getFaqString() {
        return faqString;
    }

    public void setFaqString(String faqString) {
        this.faqString = faqString;
    }
}
