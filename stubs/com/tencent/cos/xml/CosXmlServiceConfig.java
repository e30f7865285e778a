/* Stand-in for the COS storage SDK (a storage server that can't be had): the service settings. The
 * stand-in service stores with the server named by the system property app.server, whatever the
 * region. */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    private final String mRegion;

    private CosXmlServiceConfig(Builder builder) {
        mRegion = builder.mRegion;
    }

    public String getRegion() {
        return mRegion;
    }

    public static class Builder {

        private String mRegion;

        public Builder setRegion(String region) {
            mRegion = region;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
