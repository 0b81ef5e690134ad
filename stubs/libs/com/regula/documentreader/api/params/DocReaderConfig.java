// Stand-in for Regula DocumentReader (com.regula.documentreader.api.params.DocReaderConfig).
package com.regula.documentreader.api.params;

public class DocReaderConfig {

    private final byte[] license;
    private boolean licenseUpdate;

    public DocReaderConfig(byte[] license) {
        this.license = license;
    }

    public byte[] getLicense() {
        return license;
    }

    /**
     * Never read here, unlike the real SDK.
     */
    public void setLicenseUpdate(boolean licenseUpdate) {
        this.licenseUpdate = licenseUpdate;
    }
}
