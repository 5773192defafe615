// Stand-in for vivo push (com.vivo.push), which no registry serves:
// the push cache over the store.
package com.vivo.push.restructure.cache;

import com.vivo.push.restructure.storage.StoreImpl;

public class CacheManagerImpl implements CacheManager {
    public CacheManagerImpl(StoreImpl store) {
    }
}
