// Stand-in for vivo push (com.vivo.push), which no registry serves:
// the push service (no push service is reached here).
package com.vivo.push;

public interface PushService {
}
