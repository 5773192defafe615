/*
 * Receives a list of tree nodes to show, with three accompanying text labels.
 */
package app.datastream;

import com.jallalor.mds.sdk.model.TreeNode;

import java.util.ArrayList;

public interface DataStreamListListener {

    void showDataStreamList(ArrayList<TreeNode> vectorCheckItems, String strHeader, String strSystem, String strParent);
}
