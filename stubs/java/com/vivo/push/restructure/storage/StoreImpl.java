// Stand-in for vivo push (com.vivo.push), which no registry serves:
// the push store on its database.
package com.vivo.push.restructure.storage;

import com.vivo.push.util.DbHelper;

public class StoreImpl implements Store {
    public StoreImpl(DbHelper db) {
    }
}
