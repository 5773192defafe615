/*
 * Loads the program menu tree on a background thread and hands it to a MenuView through a Handler.
 * startLoad stores the root directory and load flag, then starts the thread. If the authentication
 * check passes, the thread parses StrTable.txt and Menu.xml under the root and expands child menus
 * from their own subdirectories. The Handler then delivers the shared menuList to the view, and it
 * also shows the loading state before the thread starts.
 */
package com.jallalor.mds.sdk.presenter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import menu.MenuView;

import com.jallalor.mds.sdk.xml.model.VehicleMenu;

import app.landeren.AuthCrypto;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.xml.MenuXmlParser;
import app.xml.StringTable;

public class ProgramMenuLoader implements Runnable{
    private Context context;
    private MenuView view;
    private List menuList = new ArrayList();
    private Thread loadThread;
    private boolean loadAll = false;
    private String rootDir;

    /**
     * The no-argument constructor binds this Handler to the Looper of the thread that builds the
     * loader, so view calls run on that thread. Messages 0 and 1 deliver menuList, and message 2
     * shows the loading state.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg){
            super.handleMessage(msg);
            switch (msg.what){
                case 0:
                    view.onLoadMenuXmlDataResult(menuList);
                    break;
                case 1:
                    view.onLoadMenuXmlDataResult(menuList);
                    break;
                case 2:
                    view.showMenuLoading();
                    break;
            }
        }
    };

    public ProgramMenuLoader(Context c, MenuView view){
        this.view = view;
        this.context = c;
    }

    @Override
    public void run() {
        loadMenuData();
    }

    private void loadMenuData(){
        // A result of 1 skips parsing, so the view gets menuList unchanged: empty for a new
        // loader, or the list from an earlier load.
        if(AuthCrypto.checkAuthentication(rootDir) == 1){
            handler.sendEmptyMessage(1);
        }else{
            Map<String, String> stringTable = new HashMap<String, String>();
            stringTable = StringTable.loadStringTable(rootDir, "StrTable.txt", loadAll);
            MenuXmlParser parser = new MenuXmlParser(context, stringTable);
            menuList = parser.parseMenuXml(rootDir, "Menu.xml", loadAll);
            loadChildMenus(menuList);
            List validList = filterMenus(menuList);
            // Only a non-empty filter result replaces the parsed list, so an empty result keeps
            // every parsed menu.
            if(validList.size() > 0){
                menuList.clear();
                menuList.addAll(validList);
            }
            handler.sendEmptyMessage(0);
        }
    }

    // Always returns an empty list, so the loaded menus are kept unchanged.
    private List filterMenus(List list){
        return new ArrayList<>();
    }



    /**
     * Walks the menu tree depth-first. A leaf with a path and its own StrTable.txt gets children
     * parsed from that folder, and those new children are not walked further. Menus that already
     * have children are recursed into.
     */
    private void loadChildMenus(List list){
        if(list == null || list.size() == 0){
            return;
        }
        for(int i = 0; i < list.size(); i++){
            VehicleMenu menuBean = (VehicleMenu)list.get(i);
            if(menuBean == null){
                continue;
            }
            if((menuBean.getChilds() == null || menuBean.getChilds().size() == 0) && menuBean.getPath() != null){
                // Backslashes become forward slashes, so a stored path like A\B resolves as
                // rootDir/A/B.
                String childMenuPath = menuBean.getPath().replace("\\", "/");
                //找出strTable文件，进行解析
                File strTableFile = new File(rootDir + File.separator + childMenuPath + File.separator + "StrTable.txt");
                if(strTableFile.exists()){
                    Map<String, String> stringTable = StringTable.loadStringTable(rootDir + File.separator + childMenuPath, "StrTable.txt", loadAll);
                    MenuXmlParser parser = new MenuXmlParser(context, stringTable, menuBean);
                    List childChildList = parser.parseMenuXml(rootDir + File.separator + childMenuPath, "Menu.xml", loadAll);
                    menuBean.setChilds(childChildList);
                    continue;//不需要再解析childChild的子菜单
                }
            }
            if(menuBean.getChilds() != null && menuBean.getChilds().size() != 0){//它是有子菜单，一直解析出来直到没有为止。
                loadChildMenus(menuBean.getChilds());
            }
        }
    }

    /**
     * A null root returns without any message to the view. The fields are assigned before the
     * thread starts, so run sees the new root and flag.
     */
    public void startLoad(String cfgRoot, boolean loadALl){
        if(cfgRoot == null){
            return;
        }
        handler.sendEmptyMessage(2);
        this.rootDir = cfgRoot;
        this.loadAll = loadALl;
        loadThread = new Thread(this);
        loadThread.start();
    }



}
