/*
 * Holds one process-wide set of push components built together by init from a Context, with every
 * getter returning null until then. A DbHelper backs the Store, which feeds the cache manager, and
 * the config plus the store feed the push service. Only getContext, getStore and init take the
 * lock.
 */
package com.vivo.push.restructure;

import android.content.Context;

import com.vivo.push.PushService;
import com.vivo.push.PushServiceImpl;
import com.vivo.push.config.PushConfig;
import com.vivo.push.restructure.cache.CacheManager;
import com.vivo.push.restructure.cache.CacheManagerImpl;
import com.vivo.push.restructure.core.schedule.Scheduler;
import com.vivo.push.restructure.storage.SharedStore;
import com.vivo.push.restructure.storage.SharedStoreImpl;
import com.vivo.push.restructure.storage.Store;
import com.vivo.push.restructure.storage.StoreImpl;
import com.vivo.push.util.DbHelper;

public final class PushComponents {
  private Context context;
  private PushService pushService;
  private CacheManager cacheManager;
  private Scheduler scheduler;
  private Store store;
  private SharedStore sharedStore;
  private PushConfig pushConfig;

  private static final class InstanceHolder {
    /**
     * The holder class creates the singleton when getInstance first touches it, and JVM class
     * initialization runs that creation once.
     */
    static PushComponents instance = new PushComponents();
  }

  public static PushComponents getInstance() {
    return InstanceHolder.instance;
  }

  public final synchronized Context getContext() {
    return this.context;
  }

  public final CacheManager getCacheManager() {
    return this.cacheManager;
  }

  public final Scheduler getScheduler() {
    return this.scheduler;
  }

  public final synchronized Store getStore() {
    return this.store;
  }

  public final SharedStore getSharedStore() {
    return this.sharedStore;
  }

  public final PushConfig getPushConfig() {
    return this.pushConfig;
  }

  public final PushService getPushService() {
    return this.pushService;
  }

  private PushComponents() {
  }

  public final synchronized void init(Context context) {
    // A null context leaves every field as it was, whether null or from an earlier init.
    if (context == null) {
      return;
    }
    this.context = context;
    DbHelper db = new DbHelper(context);
    this.store = new StoreImpl(db);
    // The cast holds because store was assigned a StoreImpl on the line above.
    this.cacheManager = new CacheManagerImpl((StoreImpl) this.store);
    this.scheduler = new Scheduler();
    this.sharedStore = new SharedStoreImpl();
    this.pushConfig = new PushConfig(context);
    // getStore re-enters the lock that init already holds.
    this.pushService = new PushServiceImpl(this.pushConfig, getStore());
  }
}
