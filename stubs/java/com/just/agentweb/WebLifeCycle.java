// Stand-in for AgentWeb (com.just.agentweb), which no registry serves:
// the WebView's part of the page lifecycle.
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
