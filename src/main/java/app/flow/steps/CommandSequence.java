/*
 * Holds a flow's steps in a TreeMap keyed by Integer, plus a cursor `index` that next() and
 * seekToCommand move. next() returns the step at key index+1, so it walks the steps in order only
 * when the keys run 1, 2, 3 and so on. seekToCommand places the cursor just before a named step so
 * that the following next() returns that step. first() reads the lowest key and does not touch the
 * cursor. A separate parameter list is built by parseParams from a comma-separated spec and read
 * by getParamValue.
 */
package app.flow.steps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import app.script.ScriptSettings;
import app.landeren.StatusCodes;

/**
 * 方法系列
 */
public class CommandSequence {
    private ScriptSettings source;
    private List paramList;
    private String name = "";
    private int type;
    private TreeMap commands;
    private int index;

    /**
     * Returns null once the cursor reaches the map size. With keys 1..3 and index 0, the calls
     * return keys 1, 2 and 3, and the fourth returns null because 3 > 3 fails. With a gap in the
     * keys, get returns null but index still advances.
     */
    public Step next() {
        Step result = null;
        if ((this.commands != null && this.commands.size() > index)) {
            result = (Step) this.commands.get(index + 1);
            index++;
        }
        return result;
    }

    public void seekToCommand(String key) {
        if (this.commands != null) {
            Iterator keyIterator = this.commands.keySet().iterator();
            while (keyIterator.hasNext()) {
                Integer stepKey = (Integer) keyIterator.next();
                if (key.equals(((BaseStep) this.commands.get(stepKey))
                        .getTitleLeader())) {
                    // Setting the cursor one below the matching key makes the next call to next()
                    // return this step. If no title matches, index keeps its old value.
                    index = stepKey - 1;
                    return;
                }
            }
            return;
        }
    }

    /**
     * Compares names ignoring case and returns the active path of the first matching entry.
     * Returns "" when nothing matches.
     */
    public String getParamValue(String titleLeader) {
        int i = 0;
        while (i < this.paramList.size()) {
            StepConfig param = (StepConfig) this.paramList.get(i);
            if (param.getTitleLeader().equalsIgnoreCase(
                    titleLeader)) {
                return param.getActivePath();
            }
            i++;
        }
        return "";
    }

    public ScriptSettings getSource() {
        return this.source;
    }

    public void setSource(ScriptSettings source) {
        this.source = source;
    }

    public Step first() {
        if (this.commands != null) {
            Iterator keyIterator = this.commands.keySet().iterator();
            if (keyIterator.hasNext()) {
                Integer firstKey = (Integer) keyIterator.next();
                return (Step) this.commands.get(firstKey);
            }
        }
        return null;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        // Trims surrounding spaces; a null name stays null.
        this.name = (name != null ? name.trim() : name);
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List getParamList() {
        return this.paramList;
    }

    /**
     * Each comma-separated item is split on single spaces into a type word and a name. For
     * example, "INT count,STRING label" gives two StepConfig entries: (TYPE_INT, "count") and
     * (TYPE_STRING, "label"). A null or empty spec leaves any earlier list in place.
     */
    public void parseParams(String params) {
        if ((params != null) && (!"".equals(params))) {
            paramList = new ArrayList();
            String[] arrParams = params.split(",");
            for (int i = 0; i < arrParams.length; i++){
                String[] arrItem = arrParams[i].split(" ");
                StepConfig item = new StepConfig();
                item.setListId(parseType(arrItem[0]));
                item.setTitleLeader(arrItem[1]);
                paramList.add(item);
            }
        }
    }

    /**
     * Matching ignores case. Null or any word other than INT, STRING or COMMAND yields -1.
     */
    public int parseType(String paramType) {
        if (paramType == null)
            return -1;
        if (paramType.equalsIgnoreCase("INT"))
            return StatusCodes.TYPE_INT;
        if (paramType.equalsIgnoreCase("STRING"))
            return StatusCodes.TYPE_STRING;
        if (paramType.equalsIgnoreCase("COMMAND")) {
            return StatusCodes.TYPE_COMMAND;
        }
        return -1;
    }

    public void setCommands(TreeMap commands) {
        this.commands = commands;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
