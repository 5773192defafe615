/*
 * Receives the presenter's output: single-item updates, refreshes, whole-list displays, and the
 * visible index range it polls.
 */
package app.datastream;

import com.jallalor.mds.sdk.model.DataStreamInfo;

import java.util.List;

import view.DataStreamView;

public interface DataStreamCallback {
    void updateItem(DataStreamInfo info);

    DataStreamView refresh();

    int getEndIndex();

    int getStartIndex();

    void showResults(List results);

    void showDataStreams(List streams);
}
