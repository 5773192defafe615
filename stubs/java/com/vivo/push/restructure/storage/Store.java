// Stand-in for vivo push (com.vivo.push), which no registry serves:
// the push store.
package com.vivo.push.restructure.storage;

public interface Store {
}
