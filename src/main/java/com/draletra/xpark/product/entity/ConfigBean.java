/*
 * Configuration holder: a top-level base URL string plus one nested AppConfigBean. AppConfigBean
 * holds version, download, privacy and startup fields and a list of per-country CountryBean
 * entries. No method does any work beyond storing or returning a field, so every value goes in
 * through a setter and reads back unchanged. Unset String, object and list fields read back as
 * null and unset int fields as 0, so a caller cannot tell an absent value from a real zero unless
 * it checks before the setter runs.
 */
package com.draletra.xpark.product.entity;

import java.util.List;

public class ConfigBean {

    /**
     * Stored exactly as given; nothing trims it, checks its form or adds a trailing separator.
     */
    private String api_base_url;
    /**
     * Null until setApp_config runs, so a chained call such as getApp_config().getVersionCode()
     * needs a null check first.
     */
    private AppConfigBean app_config;

    public String getApi_base_url() {
        return api_base_url;
    }

    /**
     * Returns the held instance itself, so setter calls made on the result change this config too.
     */
    public AppConfigBean getApp_config() {
        return app_config;
    }

    public void setApi_base_url(String api_base_url) {
        this.api_base_url = api_base_url;
    }

    public void setApp_config(AppConfigBean app_config) {
        this.app_config = app_config;
    }

    /**
     * Each int field here defaults to 0 and each String to null; setters accept any value without
     * range or format checks.
     */
    public static class AppConfigBean {

        private String downloadUrl;
        /**
         * Any int is kept as is; nothing here limits it to particular values.
         */
        private int enablePrivacy;
        private String goDownloadUrl;
        private String goPalmDownloadUrl;
        private String goUpdateDescription;
        /**
         * goVersionCode and goVersionMiniCode are stored independently; no relation between them
         * is checked in this class.
         */
        private int goVersionCode;
        private int goVersionMiniCode;
        private String goVersionName;
        private String palmDownloadUrl;
        private String privacyHtml;
        private String privacyVersion;
        private String startup_ad;
        private String updateDescription;
        /**
         * versionCode and versionMiniCode are likewise independent ints; for example 0 for both is
         * what an unset pair reads back as.
         */
        private int versionCode;
        private int versionMiniCode;
        private String versionName;
        /**
         * Null until set and may be empty; entries keep the order of the list handed to
         * setCountry.
         */
        private List<CountryBean> country;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public int getEnablePrivacy() {
            return enablePrivacy;
        }

        public String getGoDownloadUrl() {
            return goDownloadUrl;
        }

        public String getGoPalmDownloadUrl() {
            return goPalmDownloadUrl;
        }

        public String getGoUpdateDescription() {
            return goUpdateDescription;
        }

        public int getGoVersionCode() {
            return goVersionCode;
        }

        public int getGoVersionMiniCode() {
            return goVersionMiniCode;
        }

        public String getGoVersionName() {
            return goVersionName;
        }

        public String getPalmDownloadUrl() {
            return palmDownloadUrl;
        }

        public String getPrivacyHtml() {
            return privacyHtml;
        }

        public String getPrivacyVersion() {
            return privacyVersion;
        }

        public String getStartup_ad() {
            return startup_ad;
        }

        public String getUpdateDescription() {
            return updateDescription;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public int getVersionMiniCode() {
            return versionMiniCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public void setEnablePrivacy(int enablePrivacy) {
            this.enablePrivacy = enablePrivacy;
        }

        public void setGoDownloadUrl(String goDownloadUrl) {
            this.goDownloadUrl = goDownloadUrl;
        }

        public void setGoPalmDownloadUrl(String goPalmDownloadUrl) {
            this.goPalmDownloadUrl = goPalmDownloadUrl;
        }

        public void setGoUpdateDescription(String goUpdateDescription) {
            this.goUpdateDescription = goUpdateDescription;
        }

        public void setGoVersionCode(int goVersionCode) {
            this.goVersionCode = goVersionCode;
        }

        public void setGoVersionMiniCode(int goVersionMiniCode) {
            this.goVersionMiniCode = goVersionMiniCode;
        }

        public void setGoVersionName(String goVersionName) {
            this.goVersionName = goVersionName;
        }

        public void setPalmDownloadUrl(String palmDownloadUrl) {
            this.palmDownloadUrl = palmDownloadUrl;
        }

        public void setPrivacyHtml(String privacyHtml) {
            this.privacyHtml = privacyHtml;
        }

        public void setPrivacyVersion(String privacyVersion) {
            this.privacyVersion = privacyVersion;
        }

        public void setStartup_ad(String startup_ad) {
            this.startup_ad = startup_ad;
        }

        public void setUpdateDescription(String updateDescription) {
            this.updateDescription = updateDescription;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public void setVersionMiniCode(int versionMiniCode) {
            this.versionMiniCode = versionMiniCode;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        /**
         * Returns the stored list, not a copy, so adding or removing entries through it changes
         * this config.
         */
        public List<CountryBean> getCountry() {
            return country;
        }

        /**
         * Keeps the caller's list by reference; later changes the caller makes to that list show
         * up here.
         */
        public void setCountry(List<CountryBean> country) {
            this.country = country;
        }

        /**
         * One per-country entry of five strings; its apiBaseUrl is a separate field from the outer
         * api_base_url, and nothing in this class chooses between them.
         */
        public static class CountryBean {

            private String apiBaseUrl;
            private String countryCode;
            private String logo;
            private String mainUrl;
            private String name;

            public String getApiBaseUrl() {
                return apiBaseUrl;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public String getLogo() {
                return logo;
            }

            public String getMainUrl() {
                return mainUrl;
            }

            public String getName() {
                return name;
            }

            /**
             * Stored unchanged; a null argument clears the value.
             */
            public void setApiBaseUrl(String apiBaseUrl) {
                this.apiBaseUrl = apiBaseUrl;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setMainUrl(String mainUrl) {
                this.mainUrl = mainUrl;
            }

            /**
             * Last setter of the entry; like the others it only assigns, so the order of setter
             * calls does not matter.
             */
            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
