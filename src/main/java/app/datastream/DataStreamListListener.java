package app.datastream;

import java.util.ArrayList;

public interface DataStreamListListener {

    /**
     * Receives the check items to list together with header, system and parent labels.
     */
    void showDataStreamList(ArrayList vectorCheckItems, String strHeader, String strSystem, String strParent);
}
