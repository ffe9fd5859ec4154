package com.aliyun.alink.business.devicecenter;

import com.aliyun.alink.business.devicecenter.deviceconfig.alisolution.phoneap.AlinkPhoneAPProvision;

/**
 * Sends the discovery probe every 2 s until the discovery is stopped.
 */
public class DiscoveryTask implements Runnable {

    final AlinkPhoneAPProvision provision;

    public DiscoveryTask(AlinkPhoneAPProvision provision) {
        this.provision = provision;
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            ApScanner scanner = AlinkPhoneAPProvision.getDiscoveryTask(provision);
            if (scanner == null) {
                return;
            }
            scanner.discover();
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
