/*
 * Shows a loading state, then builds the main menu off the calling thread and passes the result
 * back. start() queues MSG_SHOW_LOADING and starts a worker thread that runs loadData(). The
 * worker opens the diagnostic cache, loads the string table, parses the main menu and filters its
 * top-level entries into items. It then joins the text fragments from SessionMaps.pending into
 * functionText and, unless keepCache is set, calls the ProtocolPacker send methods. Finally it
 * queues MSG_SHOW_LIST, and the handler delivers items and functionText to the view on the thread
 * that built the presenter.
 */
package menu;

import android.os.Handler;
import android.os.Message;

import app.landeren.DebugFileChecker;
import app.landeren.FileUtils2;
import app.data.DiagnosticDataCache;
import app.tree.TreeElement;
import app.xml.ConfigXmlParser;
import app.xml.StringTable;

import com.jallalor.mds.sdk.xml.model.MenuEntry;
import com.jallalor.mds.sdk.xml.model.FunctionRepository;
import com.jallalor.mds.sdk.xml.model.ServerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import protocol.ProtocolPacker;
import protocol.SessionMaps;

// Loads and filters the main menu entries on a worker thread and hands the result to the view through a Handler.
public class ChooseFunctionPresenter {
    /**
     * Message codes that handleMessage switches on, so the two values must stay distinct.
     */
    private final int MSG_SHOW_LIST = 1;
    private final int MSG_SHOW_LOADING = 2;

    /**
     * When the cache reports ready, this prefix's length is cut from the front of the canonical
     * dataPath; for example "/sdcard/app/data" with prefix "/sdcard" gives "/app/data".
     */
    private String prefix;
    private String dataPath = "";
    private String sourceName;
    private String functionText = "";

    /**
     * When true, releaseLibraries returns at once and none of the ProtocolPacker send calls run.
     */
    private boolean keepCache = false;
    /**
     * Filled by the worker thread in buildMenu and read on the handler thread once MSG_SHOW_LIST
     * arrives; entries are only ever added, so a second start() on the same instance appends to
     * the earlier result.
     */
    private List<TreeElement> items = new ArrayList<>();

    private ChooseFunctionView view;

    private boolean enabled = false;
    /**
     * When true and FunctionRepository has a pending list, any top-level entry whose ID is not in
     * that list is skipped.
     */
    private boolean filterEnabled = false;
    /**
     * Passed to loadMainMenu; the shorter constructors leave it null.
     */
    private String menuName;

    public ChooseFunctionPresenter(String prefix, boolean enabled, String dataPath, String sourceName,
                                   boolean keepCache, boolean filterEnabled, ChooseFunctionView view, String menuName) {
        this.prefix = prefix;
        this.enabled = enabled;
        this.dataPath = dataPath;
        this.sourceName = sourceName;
        this.keepCache = keepCache;
        this.filterEnabled = filterEnabled;
        this.view = view;
        this.menuName = menuName;
    }

    public ChooseFunctionPresenter(String prefix, boolean enabled, String dataPath, String sourceName,
                                   boolean keepCache, boolean filterEnabled, ChooseFunctionView view) {
        this(prefix, enabled, dataPath, sourceName, keepCache, filterEnabled, view, null);
    }

    /**
     * Uses a null prefix, enabled set to true, filtering turned off and no menu name.
     */
    public ChooseFunctionPresenter(String dataPath, String sourceName, boolean keepCache, ChooseFunctionView view) {
        this(null, true, dataPath, sourceName, keepCache, false, view);
    }

    /**
     * Runs on the worker thread. The string table must be loaded and set as FunctionRepository's
     * parameter map before the parser is built with it and the menu is loaded.
     */
    private void loadData() {
        DiagnosticDataCache cache = DiagnosticDataCache.getInstance();
        cache.openDatabase(prefix, enabled);
        if (cache.isReady()) {
            cache.setMainPath(FileUtils2.canonicalPath(dataPath).substring(prefix.length()));
        }
        ConfigXmlParser xmlParser;
        Map strTableIndex = StringTable.loadStringTable(dataPath, "StrTable.txt", DebugFileChecker.getInstance().isDebugFileAbsent());
        FunctionRepository.setParamMap(strTableIndex);
        xmlParser = new ConfigXmlParser(strTableIndex);
        ServerConfig serverConfig = xmlParser.loadMainMenu(dataPath, menuName);
        // One shared map serves two lookups: "MAIN_MENU" gives an ID whitelist to buildMenu, and
        // the empty-string key gives text fragments to appendText.
        Map map = SessionMaps.pending;
        buildMenu(serverConfig, map);
        appendText(map);
        releaseLibraries(keepCache);
        handler.sendEmptyMessage(MSG_SHOW_LIST);
    }

    /**
     * Only the direct children of the mode entry become items, each converted with arg "" and
     * depth 0. A null config, mode or child list adds nothing.
     */
    private void buildMenu(ServerConfig serverConfig, Map map) {
        if (null == serverConfig) return;

        List<String> filterList = null;
        if (map != null) {
            filterList = (List<String>) map.get("MAIN_MENU");
        }
        MenuEntry modeEntry = serverConfig.getMode();
        if (modeEntry != null) {
            List<MenuEntry> menuEntries = modeEntry.getVectorChildren();
            if (menuEntries != null) {
                for (int i = 0; i < menuEntries.size(); i++) {
                    // The pending-list check runs before the whitelist check, so an entry must
                    // pass both.
                    if (filterEnabled && FunctionRepository.getPendingList() != null) {
                        boolean missFatherFunction = true;
                        for (MenuEntry menuEntry: FunctionRepository.getPendingList()) {
                            if (menuEntry.getID().equals(menuEntries.get(i).getID())) {
                                missFatherFunction = false;
                                break;
                            }
                        }
                        if (missFatherFunction) continue;
                    }
                    // A null or empty whitelist keeps every entry. The inner loop does not break,
                    // so an ID listed twice, such as ["A", "A"], adds entry A twice.
                    if (filterList != null && filterList.size() != 0) {
                        for (int j = 0; j < filterList.size(); j++) {
                            if (menuEntries.get(i).getID().equals(filterList.get(j))) {
                                TreeElement item = MenuNodeConverter.toMenuItem(menuEntries.get(i), "", 0);
                                if (item != null)
                                    items.add(item);
                            }
                        }
                    } else {
                        TreeElement item = MenuNodeConverter.toMenuItem(menuEntries.get(i), "", 0);
                        if (item != null)
                            items.add(item);
                    }
                }
            }
        }
    }

    /**
     * Appends the fragments in list order with no separator; for example ["ab", "cd"] adds "abcd"
     * to whatever functionText already holds.
     */
    private void appendText(Map map) {
        if (null == map) return;

        List<String> list = (List<String>) map.get("");
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                functionText += list.get(i);
            }
        }
    }

    /**
     * Calls the six send methods in a fixed order, and only when the cache is not being kept.
     */
    private void releaseLibraries(boolean keepCache) {
        if (keepCache) return;

        ProtocolPacker.sendNameIndex();
        ProtocolPacker.sendGroupEntries();
        ProtocolPacker.sendRefEntries();
        ProtocolPacker.sendBasicEntries();
        ProtocolPacker.sendFlattenedTree();
        ProtocolPacker.sendTreeNodes();
    }

    /**
     * The loading message is queued before the worker thread starts, so showLoading is handled
     * before the list message that the worker queues later.
     */
    public void start() {
        handler.sendEmptyMessage(MSG_SHOW_LOADING);
        new Thread(new Runnable() {
            @Override
            public void run() {
                loadData();
            }
        }).start();
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * the view callbacks run on that thread. Constructing the presenter on a thread with no Looper
     * throws.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SHOW_LIST:
                    view.showFunctionList(items, functionText);
                    break;
                case MSG_SHOW_LOADING:
                    view.showLoading();
                    break;
            }
        }
    };
}
