/*
 * Stand-in for the ad SDK, which can't be had here; it shows no ads.
 */
package smapps;

/**
 * What a canvas that shows ads hands to the ad SDK.
 */
public interface AdvertisementsListner {

    void advertisementsCallBack(int status);

    void doRepaint();
}
