/* Stand-in for the COS storage SDK (a storage server that can't be had): the service settings. The
 * stand-in service stores with the server named by the system property app.server, whatever the
 * region. */
package com.tencent.cos.xml;

public class CosXmlServiceConfig {

    public static class Builder {

        public Builder setRegion(String region) {
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig();
        }
    }
}
