// Stand-in for vivo push (com.vivo.push), which no registry serves:
// the push service over its config and store; it receives nothing here.
package com.vivo.push;

import com.vivo.push.config.PushConfig;
import com.vivo.push.restructure.storage.Store;

public class PushServiceImpl implements PushService {
    public PushServiceImpl(PushConfig config, Store store) {
    }
}
