package com.jallalor.mds.sdk.presenter;

/**
 * View of the match-path flow: the VIN match results, and a country and brand chosen for a VIN.
 */
public interface MatchPathView extends VinMatchCallback {
    void matchCountryBrand(String vin, String country, String brand);
}
