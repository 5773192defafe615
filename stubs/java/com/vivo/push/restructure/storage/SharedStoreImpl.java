// Stand-in for vivo push (com.vivo.push), which no registry serves:
// the push settings store (holds nothing here).
package com.vivo.push.restructure.storage;

public class SharedStoreImpl implements SharedStore {
}
