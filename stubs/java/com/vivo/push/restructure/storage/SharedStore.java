// Stand-in for vivo push (com.vivo.push), which no registry serves:
// the push settings store.
package com.vivo.push.restructure.storage;

public interface SharedStore {
}
