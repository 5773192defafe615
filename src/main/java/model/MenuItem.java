package model;

public class MenuItem {
    
    public int index;
    public String label;
    public String key;

    /**
     * The constructor
     *
     * @param id    - the menu ID index
     * @param label - the menu label
     * @param key   - the menu key
     */
    public MenuItem(int id, String label, String key) {
        this.index = id;
        this.label = label;
        this.key = key;
    }
}
