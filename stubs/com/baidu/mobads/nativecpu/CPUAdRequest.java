// Stand-in for Baidu mobads' content feed request settings (an ad service, not rebuilt).
package com.baidu.mobads.nativecpu;

public final class CPUAdRequest {
    public final int downloadAppConfirmPolicy;

    CPUAdRequest(int policy) {
        downloadAppConfirmPolicy = policy;
    }

    public static final class Builder {
        private int policy;

        public Builder setDownloadAppConfirmPolicy(int policy) {
            this.policy = policy;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(policy);
        }
    }
}
