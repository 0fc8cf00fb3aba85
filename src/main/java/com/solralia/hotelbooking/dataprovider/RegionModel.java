/*
 * Plain mutable holder for one region. Only currencyCode and supportedLanguages have setters. The
 * other three fields have no setter and no constructor that fills them, so they are read-only
 * through this API.
 */
package com.solralia.hotelbooking.dataprovider;

import java.util.List;

/**
 * A region of assets/kayak_countries.json. fullDomainName ends in "/", so paths are appended to it.
 */
public class RegionModel {
    private String countryCode;
    private String countryName;
    private String currencyCode;
    private List<String> supportedLanguages;
    private String fullDomainName;

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through it alter this
     * region.
     */
    public List<String> getSupportedLanguages() {
        return supportedLanguages;
    }

    public void setSupportedLanguages(List<String> supportedLanguages) {
        this.supportedLanguages = supportedLanguages;
    }

    public String getFullDomainName() {
        return fullDomainName;
    }
}
