// Stand-in for vivo push (com.vivo.push), which no registry serves:
// the push cache.
package com.vivo.push.restructure.cache;

public interface CacheManager {
}
