package com.yl.yuliao.activity.broadcast;

/**
 * What a web page may ask of the screen that shows it (through CommodityInfoWebPresenter).
 */
public interface ICommodityInfoWebView {
    /**
     * Called when the page asks to leave.
     */
    void OnGoBack();

    /**
     * Called when the page asks to open the rucksack.
     */
    void OnOpenRucksack();
}
