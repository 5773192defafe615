// Stand-in for LoadSir (com.kingja.loadsir), which no registry serves: edits a callback's view.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
